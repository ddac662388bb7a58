/*
 * A Binder stub that forwards transaction codes 1 to 5 to this same object cast to d_2. Code 1
 * passes a converted binder to init. Codes 2 to 5 read a name, a typed value and an int, call the
 * matching typed getter, and write the result after writeNoException.
 */
package app.ipc;

import a5.c_2;
import a5.d_2;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class FlagBinderStub extends Binder implements IInterface
{

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException
    {
        boolean handled;
        // 16777215 is Binder.LAST_CALL_TRANSACTION. Codes above it go to Binder's own handling,
        // while app codes first have their interface token checked by enforceInterface.
        if(code > 16777215)
        {
            handled = super.onTransact(code, data, reply, flags);
        } else
        {
            data.enforceInterface(getInterfaceDescriptor());
            handled = false;
        }
        
        if(handled)
        {
            return true;
        } else
        {
            // The cast needs this object to also be a d_2; otherwise it throws ClassCastException.
            c_2 provider = (d_2) (this);
            switch (code)
            {
            default:
                return false;
            
            case 1: // '\001'
                provider.init(y4.a_2.a_3.D0(data.readStrongBinder()));
                reply.writeNoException();
                return true;
            
            case 2: // '\002'
                String name = data.readString();
                // read only; the value is not used
                int unusedMarker = FlagKeys.marker;
                // Java evaluates the arguments left to right, so the boolean's int is read before
                // the trailing int, matching the order the sender wrote them.
                boolean booleanValue = provider.getBooleanFlagValue(name, (data.readInt() != 0), data.readInt());
                reply.writeNoException();
                reply.writeInt((booleanValue) ? 1 : 0);
                return true;
            
            case 3: // '\003'
                int intValue = provider.getIntFlagValue(data.readString(), data.readInt(), data.readInt());
                reply.writeNoException();
                reply.writeInt(intValue);
                return true;
            
            case 4: // '\004'
                long longValue = provider.getLongFlagValue(data.readString(), data.readLong(), data.readInt());
                reply.writeNoException();
                reply.writeLong(longValue);
                return true;
            
            case 5: // '\005'
                String stringValue = provider.getStringFlagValue(data.readString(), data.readString(), data.readInt());
                reply.writeNoException();
                reply.writeString(stringValue);
                return true;
            }
        }
    }

    @Override
    public IBinder asBinder()
    {
        return this;
    }

    public FlagBinderStub(String s)
    {
        attachInterface(this, s);
    }
}

// Stand-in for Google Play services' instance-ID service (not on this host), which firebase-iid's
// FirebaseInstanceId asks for the FCM registration token: a Robolectric shadow of FirebaseInstanceId,
// in force for every run through src/test/resources/robolectric.properties.
package com.google.android.gms.iid;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;

import java.util.UUID;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Hands out an ID and a token made once per installation and kept in the app's data. */
@Implements(value = FirebaseInstanceId.class, isInAndroidSdk = false)
public class InstanceIdService {

    @Implementation
    protected Task<InstanceIdResult> getInstanceId() {
        // Unlike FirebaseInstanceId, which gets its token from the FCM servers and can fail, this
        // completes at once. It returns an ID and token made on the device, kept until the app's
        // data is cleared.
        SharedPreferences store = FirebaseApp.getInstance().getApplicationContext()
                .getSharedPreferences("instance_id_service", Context.MODE_PRIVATE);
        String id = store.getString("id", null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "");
            store.edit().putString("id", id).putString("token", id + ":" + UUID.randomUUID()).commit();
        }
        String instanceId = id;
        String token = store.getString("token", null);
        return Tasks.forResult(new InstanceIdResult() {
            @Override
            public String getId() {
                return instanceId;
            }

            @Override
            public String getToken() {
                return token;
            }
        });
    }
}

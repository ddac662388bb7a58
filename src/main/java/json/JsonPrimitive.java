/*
 * Wraps one JSON scalar, a boolean, number or string, in value, and all three constructors fill it
 * through setValue. The getAs methods convert between these forms: getAsString builds on
 * getAsNumber, and getAsBoolean builds on getAsString. equals and hashCode use isIntegral to
 * compare integral numbers by long value and other numbers by double value, so Integer 5 equals
 * Long 5 and Integer 5 equals Double 5.0.
 */
package json;

import common.CoroutineBridge;
import internal.LazilyParsedNumber;

import java.math.BigInteger;

public final class JsonPrimitive extends JsonElement {
    public Object value;

    /**
     * setValue scans this table with isAssignableFrom so that any boxed primitive, such as
     * Boolean, is accepted.
     */
    public static final Class<?>[] PRIMITIVE_TYPES =
            {int.class, long.class, short.class, float.class, double.class
                    , byte.class, boolean.class, char.class, Integer.class, Long.class
                    , Short.class, Float.class, Double.class, Byte.class, Boolean.class, Character.class};

    public JsonPrimitive(Boolean bool) {
        setValue(bool);
    }

    public JsonPrimitive(Number number) {
        setValue(number);
    }

    public JsonPrimitive(String string) {
        setValue(string);
    }

    /**
     * Falls back to Boolean.parseBoolean on the string form, which is true only for "true" in any
     * case; the number 1 becomes "1" and yields false.
     */
    public boolean getAsBoolean() {
        Object value = this.value;
        if (value instanceof Boolean) {
            return (Boolean)value;
        } else {
            return Boolean.parseBoolean(this.getAsString());
        }
    }

    /**
     * A string value is wrapped in a LazilyParsedNumber; a Boolean value makes the cast throw
     * ClassCastException.
     */
    public Number getAsNumber() {
        Object value = this.value;
        return value instanceof String ? new LazilyParsedNumber((String)value) : (Number)value;
    }

    /**
     * Numbers go through getAsNumber, so Integer 5 gives "5"; any other value is cast to String.
     */
    public String getAsString() {
        Object value = this.value;
        if (value instanceof Number) {
            return this.getAsNumber().toString();
        } else if (value instanceof Boolean) {
            return ((Boolean)value).toString();
        } else {
            return (String)value;
        }
    }

    /**
     * A Character is stored as a one-character String, and numbers and strings are accepted
     * directly. A null o reaches o.getClass() and throws NullPointerException.
     */
    public void setValue(Object o) {
        if (o instanceof Character) {
            char c = (char)o;
            o = String.valueOf(c);
        } else {
            boolean valid = o instanceof Number || o instanceof String;
            if (!valid) {
                // accept any boxed primitive type
                Class<?> type = o.getClass();
                for (Class<?> primitiveType : PRIMITIVE_TYPES) {
                    if (primitiveType.isAssignableFrom(type)) {
                        valid = true;
                        break;
                    }
                }
            }
            // The outcome of the check is passed to CoroutineBridge.check, and value is assigned
            // after that call.
            CoroutineBridge.check(valid);
        }
        this.value = o;
    }

    /**
     * True only for BigInteger, Long, Integer, Short and Byte, so the string "5" and Double 5.0
     * both give false.
     */
    public static boolean isIntegral(JsonPrimitive primitive) {
        Object value = primitive.value;
        if (value instanceof Number) {
            Number number = (Number)value;
            return number instanceof BigInteger || number instanceof Long || number instanceof Integer || number instanceof Short || number instanceof Byte;
        } else {
            return false;
        }
    }

    @Override
    public boolean equals(Object otherObj) {
        if (this == otherObj) {
            return true;
        } else if (otherObj != null && JsonPrimitive.class == otherObj.getClass()) {
            JsonPrimitive other = (JsonPrimitive) otherObj;
            // value is a public field, so it can be null here; two primitives with null values are
            // equal.
            if (this.value == null) {
                return other.value == null;
            } else if (isIntegral(this) && isIntegral(other)) {
                return this.getAsNumber().longValue() == other.getAsNumber().longValue();
            } else {
                Object thisValue = this.value;
                // When exactly one side is integral, both values are compared as doubles. NaN
                // equals NaN here, unlike the == operator alone.
                if (thisValue instanceof Number && other.value instanceof Number) {
                    double a = this.getAsNumber().doubleValue();
                    double b = other.getAsNumber().doubleValue();
                    return a == b || Double.isNaN(a) && Double.isNaN(b);
                } else {
                    // Non-numbers compare with the stored object's equals, so the string "5" never
                    // equals the number 5.
                    return thisValue.equals(other.value);
                }
            }
        } else {
            return false;
        }
    }

    @Override public int hashCode() {
        // A null value hashes to 31.
        if (this.value == null) return 31;

        long value;
        if (isIntegral(this)) {
            value = this.getAsNumber().longValue();
        } else {
            Object primitive = this.value;
            if (!(primitive instanceof Number)) {
                return primitive.hashCode();
            }
            value = Double.doubleToLongBits(this.getAsNumber().doubleValue());
        }
        // Folds the 64 bits into 32; for the integral value 2^32, value is 0x100000000, the
        // shifted value is 1, and the result is 1.
        return (int) (value ^ (value >>> 32));
    }
}

/*
 * Maps the profile response into a GenericResponse holding a UserProfile. The nested ProfileData
 * is converted only when success is true; otherwise a plain Object takes its place, so failure
 * responses need no data object. ProfileData turns nullable boxed and loosely typed fields into
 * strings and ints with defaults.
 */
package app.network.dto;

import com.google.gson.annotations.SerializedName;
import app.model.UserProfile;
import app.domain.result.GenericResponse;

public final class ProfileResponse2 {
    @SerializedName("success") private boolean success;
    @SerializedName("code") private int code;
    @SerializedName("locale") private String locale;
    @SerializedName("message") private String message;
    @SerializedName("data") private ProfileData data;

    public final ProfileData getData() {
        return this.data;
    }

    public final boolean getSuccess() {
        return this.success;
    }

    public final GenericResponse toDomain() {
        // With success false the data object is never touched, so a null data causes no exception
        // on that path.
        return new GenericResponse(success, code, locale, message, success ? this.data.toDomain() : new Object());
    }

    public static final class ProfileData {
        @SerializedName("id") private Integer id;
        /**
         * Declared as Object, so Gson fills it with whatever JSON value appears, whether string,
         * number or null.
         */
        @SerializedName("name") private Object name;
        @SerializedName("email") private Object email;
        @SerializedName("phone") private Long phone;
        @SerializedName("key") private String key;
        @SerializedName("photo") private String photo;
        @SerializedName("id_region") private Integer idRegion;
        @SerializedName("id_role") private Integer idRole;
        @SerializedName("lat") private String lat;
        @SerializedName("long") private String longi;
        @SerializedName("dob") private String dob;
        @SerializedName("gender") private Integer gender;

        public final UserProfile toDomain() {
            // Map nullable JSON fields to a safe domain model with defaults
            int userId = id == null ? 0 : id.intValue();
            // String.valueOf on a null reference gives the four-character text "null", not ""; a
            // phone of 81234 becomes "81234".
            String userName = String.valueOf(name);
            String userEmail = String.valueOf(email);
            String userPhone = String.valueOf(phone);
            String userKey = key;
            String userKeyOrEmpty = userKey == null ? "" : userKey;
            String userPhoto = photo;
            String userPhotoOrEmpty = userPhoto == null ? "" : userPhoto;
            Integer userRegion = idRegion;
            Integer userRole = idRole;
            String userLat = lat;
            String userLatOrEmpty = userLat == null ? "" : userLat;
            String userLong = longi;
            String userLongOrEmpty = userLong == null ? "" : userLong;
            // Only key, photo, lat and long are defaulted to ""; dob and gender go through
            // possibly null, and idRole is passed ahead of idRegion.
            return new UserProfile(userId, userName, userEmail, userPhone, userKeyOrEmpty, userPhotoOrEmpty, userRole, userRegion, userLatOrEmpty, userLongOrEmpty, dob, gender);
        }
    }
}

package app.dao;

import app.model.UserProfile;

import kotlinx.coroutines.flow.Flow;

/**
 * Updates write every user row. Reads use only the first row.
 */
public interface UserDao {

    void insert(UserProfile user);


    Flow<UserProfile> observeFirstUser();

    UserProfile getFirstUser();

    void updateName(String name);



    void updateRole(int roleId);

    void updateRegion(int regionId);


    void updateDob(String dob);

    void updateGender(int gender);

    void updateDobAndGender(String dob, int gender);


    void updatePhoto(String photo);


    /**
     * Null both when there is no user and when the key is NULL.
     */
    String getKey();

    public void updateEmailAndKey(String email, String key);

    public void updatePhoneAndKey(String phone, String key);

    void deleteAll();
}

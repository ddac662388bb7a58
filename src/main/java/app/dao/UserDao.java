/*
 * Room DAO contract for the user table, whose queries treat it as holding one profile: reads take
 * the first row, and no update or delete has a WHERE clause, so each rewrites the named columns in
 * every row.
 */
package app.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import app.model.UserProfile;

import kotlinx.coroutines.flow.Flow;

@Dao
public interface UserDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(UserProfile user);


    @Query("select * from user limit 1")
    Flow<UserProfile> observeFirstUser();

    @Query("select * from user limit 1")
    UserProfile getFirstUser();

    @Query("update user set name = :name")
    void updateName(String name);



    @Query("update user set idRole = :roleId")
    void updateRole(int roleId);

    @Query("update user set idRegion = :regionId")
    void updateRegion(int regionId);


    @Query("update user set dob = :dob")
    void updateDob(String dob);

    @Query("update user set gender = :gender")
    void updateGender(int gender);

    @Query("update user set dob = :dob, gender = :gender")
    void updateDobAndGender(String dob, int gender);


    @Query("update user set photo = :photo")
    void updatePhoto(String photo);


    /**
     * Returns null both when the table is empty and when the stored key is NULL.
     */
    @Query("select `key` from user limit 1")
    String getKey();

    /**
     * email, and phone in the next method, are always written together with key; key is backquoted
     * because KEY is an SQLite keyword.
     */
    @Query("update user set email = :email, `key` = :key")
    public void updateEmailAndKey(String email, String key);

    @Query("update user set phone = :phone, `key` = :key")
    public void updatePhoneAndKey(String phone, String key);

    @Query("delete from user")
    void deleteAll();
}

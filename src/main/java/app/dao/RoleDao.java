package app.dao;

import app.model.Role;

import kotlinx.coroutines.flow.Flow;

/**
 * Access to the role table. Reads return only its first row.
 */
public interface RoleDao {

    void insert(Role role);

    int count();

    /**
     * RoleDaoImpl maps an empty role table to null here.
     */
    Flow<Role> observeFirstRole();

    void deleteAll();
}

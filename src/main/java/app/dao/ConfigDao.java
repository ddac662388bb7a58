package app.dao;

import app.region.Region;

public interface ConfigDao {

    void insert(Region region);

    kotlinx.coroutines.flow.Flow<Region> observe();

    int count();

    void clear();
}

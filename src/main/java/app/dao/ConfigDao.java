package app.dao;

import model.Region;

public interface ConfigDao {

    void insert(Region region);

    re.b_2<Region> observe();

    int count();

    void clear();
}

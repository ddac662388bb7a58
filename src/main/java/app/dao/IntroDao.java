package app.dao;

import model.IntroItem;

public interface IntroDao {

    void insert(IntroItem introItem);

    void updateIsIntro(boolean isIntro);

    void clear();

    int count();

    /**
     * Returns the stored isIntro flag, or false when the table is empty.
     */
    boolean get();
}

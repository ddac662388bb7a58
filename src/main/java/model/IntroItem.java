package model;

/**
 * Row of table intro; isIntro tells whether the intro slides are shown after the region step.
 */
public final class IntroItem {
    public int id;
    public boolean isIntro;
}

package models;

/**
 * One quote of the bundled list, without its author.
 */
public final class Quote {
    public String text;
}

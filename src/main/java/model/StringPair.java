/*
 * Holds two strings, read back through getters. There are no setters, so both stay as passed to
 * the constructor, null included.
 */
package model;

public class StringPair {

    private String first;
    private String second;

    public StringPair(String first, String second) {
        super();
        this.first = first;
        this.second = second;
    }

    public String getSecond() {
        return second;
    }

    public String getFirst() {
        return first;
    }

}

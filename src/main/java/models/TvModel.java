/*
 * Holds one TV name, the text TvListAdapter shows and filters on.
 */
package models;

public class TvModel {

    public final String name;

    public TvModel(String name) {
        this.name = name;
    }
}

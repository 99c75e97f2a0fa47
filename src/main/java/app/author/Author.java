package app.author;

import json.FieldName;

/**
 * A null name prints as null inside the quotes.
 */
public class Author {

    @json.Exposed
    @FieldName("name")

    private String name;

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return "Author{" +
                "name='" + name + '\'' +
                '}';
    }
}

package info;

import java.io.Serializable;

/**
 * One labelled row of an info ("name: value"); prefix is the part of the value before its amount.
 */
public class ImageTxtEntity implements Serializable {
    private String name;
    private String value;
    private String prefix;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getPrefix() {
        return prefix;
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }
}

package com.qianfanyun.base.entity.infoflowmodule.base;

/**
 * One module of a feed page as the server sends it: its type (which card shows it), the separator
 * line below it and its data, which the card's entity is parsed from.
 */
public class ModuleItemEntity {

    private int type;
    private int line;
    private Object data;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getLine() {
        return line;
    }

    public void setLine(int line) {
        this.line = line;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}

/*
 * Event object posted through EventBus. It carries an integer type that subscribers switch on, an
 * optional typed payload and an untyped tag. The TYPE constants have no meaning inside this class.
 * BaseWebViewAct, for example, reloads its page on TYPE_3.
 */
package com.fenreren.dstore.app;

/**
 * 事件对象
 */
public class EventData<T> {
    public static final int TYPE_1 = 1;
    public static final int TYPE_2 = 2;
    public static final int TYPE_3 = 3;
    public static final int TYPE_4 = 4;
    public static final int TYPE_5 = 5;
    public static final int TYPE_6 = 6;
    public static final int TYPE_7 = 7;
    public static final int TYPE_8 = 8;

    private T data;
    private int type;
    public Object tag;

    /**
     * Leaves data and tag null.
     */
    public EventData(int type) {
        this.type = type;
    }

    public T getData() {
        return data;
    }

    public Object getTag() {
        return tag;
    }

    public int getType() {
        return type;
    }

    @Override
    public String toString() {
        // Absent data or tag print as "null".
        return "EventData{" +
                "data=" + data +
                ", type=" + type +
                ", tag=" + tag +
                '}';
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public EventData(int type, T data) {
        this.data = data;
        this.type = type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Parameter order differs from the two-argument constructor: data comes before type here.
     */
    public EventData(T data, int type, Object tag) {
        this.data = data;
        this.type = type;
        this.tag = tag;
    }
}//end class

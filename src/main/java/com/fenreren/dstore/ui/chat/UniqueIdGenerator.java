/*
 * Hands out sequence numbers and temporary message ids from one shared instance, with each
 * generator synchronized on that instance.
 */
package com.fenreren.dstore.ui.chat;

/**
 * 唯一Id/序列号生成器(单例)
 */
public class UniqueIdGenerator {
    private static UniqueIdGenerator instance = new UniqueIdGenerator();

    private UniqueIdGenerator() {
    }

    public static UniqueIdGenerator getInstance() {
        return instance;
    }


    private volatile short shortSeq = 0;
    private volatile long lastMessageId = 0;

    /**
     * Cycles from 1 to 32766. The first call returns 1, and reaching 32767 wraps to 1, so 0 and
     * 32767 are never returned.
     */
    public short nextShortSeq() {
        synchronized (this) {
            shortSeq++;
            if (shortSeq >= 32767) {
                shortSeq = 1;
            }
            return shortSeq;
        }
    }

    public int nextMessageId() {
        synchronized (this) {
            // Maps the clock into 90000000–99999999 (millis mod 10000000, plus 90000000). A value
            // not above the last id becomes last + 1, so two calls in one millisecond give, for
            // example, 90001234 then 90001235; it wraps to 90000000 on reaching 100000000.
            int time = (int) (System.currentTimeMillis() % 10000000 + 90000000);
            //in case that we generate more than 1 msg in the smallest time unit
            if (time <= lastMessageId) {
                time = (int) lastMessageId + 1;
                if(time>=100000000){
                    time=90000000;
                }
            }
            lastMessageId = time;
            return time;
        }
    }

    public boolean isTempId(int id) {
        // Every id from nextMessageId is at least 90000000, so this marks them as temporary.
        if (id >= 90000000) {
            return true;
        } else {
            return false;
        }
    }

}

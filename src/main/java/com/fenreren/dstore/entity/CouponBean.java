/*
 * Wraps a list of ObjectBean message records under the field Object, on top of whatever the JSON
 * base class adds. Each record is four plain fields with accessors and a toString for logging.
 */
package com.fenreren.dstore.entity;

import java.util.List;

/**
 * category 优惠券上传类 列表类 （返回实体类）
 */

public class CouponBean extends JSON {

    /**
     * Null until setObject runs; the getter returns this list itself, not a copy.
     */
    private List<ObjectBean> Object;
    public List<ObjectBean> getObject() {
        return Object;
    }

    public void setObject(List<ObjectBean> object) {
        Object = object;
    }

    public static class ObjectBean {
        private int RID;                //记录id
        private String SendTime;        //发送时间
        private String Contents;        //信息主体
        private String MessagePicture;  //微图路径

        public String getContents() {
            return Contents;
        }

        public String getMessagePicture() {
            return MessagePicture;
        }

        public int getRID() {
            return RID;
        }

        public String getSendTime() {
            return SendTime;
        }

        public void setContents(String contents) {
            Contents = contents;
        }

        public void setMessagePicture(String messagePicture) {
            MessagePicture = messagePicture;
        }

        public void setRID(int RID) {
            this.RID = RID;
        }

        public void setSendTime(String sendTime) {
            SendTime = sendTime;
        }


        @Override
        public String toString() {
            // String fields are wrapped in single quotes, so a missing value shows as 'null'. RID
            // prints bare, for example RID=0 when unset.
            return "ObjectBean{" +
                    "RID=" + RID +
                    ", SendTime='" + SendTime + '\'' +
                    ", Contents='" + Contents + '\'' +
                    ", MessagePicture='" + MessagePicture + '\'' +
                    '}';
        }
    }
}

/*
 * System message list: Object holds ObjectBean entries, each with a row number, send time, message
 * type, main text and picture, plus a title and contents. The list starts null and is stored and
 * returned by reference. ObjectBean is a static nested class with full getters and setters, so
 * entries can be built without an outer instance.
 */
package com.fenreren.dstore.entity;

import java.util.List;

public class MessageSystem extends JSON {

    private List<ObjectBean> Object;

    public List<ObjectBean> getObject() {
        return Object;
    }

    public void setObject(List<ObjectBean> Object) {
        this.Object = Object;
    }

    public static class ObjectBean {
        /**
         * RID：行号
         * SendTime：消息时间
         * MessageType：消息类型
         * MainInfo：此类消息内容
         * MainInfoPicture：此类消息图片
         */

        private int RID;
        private String SendTime;
        private int MessageType;
        private String MainInfo;
        private String MainInfoPicture;

        /**
         * Title and Contents are not covered by the field notes above, and like the other strings
         * they default to null.
         */
        private String Title;
        private String Contents;

        public String getContents() {
            return Contents;
        }

        public String getMainInfo() {
            return MainInfo;
        }

        public String getMainInfoPicture() {
            return MainInfoPicture;
        }

        public int getMessageType() {
            return MessageType;
        }

        public int getRID() {
            return RID;
        }

        public String getSendTime() {
            return SendTime;
        }

        public String getTitle() {
            return Title;
        }

        public void setContents(String Contents) {
            this.Contents = Contents;
        }

        public void setMainInfo(String MainInfo) {
            this.MainInfo = MainInfo;
        }

        public void setMainInfoPicture(String MainInfoPicture) {
            this.MainInfoPicture = MainInfoPicture;
        }

        public void setMessageType(int MessageType) {
            this.MessageType = MessageType;
        }

        public void setRID(int RID) {
            this.RID = RID;
        }

        public void setSendTime(String SendTime) {
            this.SendTime = SendTime;
        }

        public void setTitle(String Title) {
            this.Title = Title;
        }

        @Override
        public String toString() {
            // Strings are single-quoted and ints are printed bare. A null string prints as null
            // inside quotes, so an empty string and a null still look different in logs.
            return "ObjectBean{" +
                    "RID=" + RID +
                    ", SendTime='" + SendTime + '\'' +
                    ", MessageType=" + MessageType +
                    ", MainInfo='" + MainInfo + '\'' +
                    ", MainInfoPicture='" + MainInfoPicture + '\'' +
                    ", Title='" + Title + '\'' +
                    ", Contents='" + Contents + '\'' +
                    '}';
        }
    }
}

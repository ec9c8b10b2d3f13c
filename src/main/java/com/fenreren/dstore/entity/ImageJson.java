/*
 * Describes a small and a big picture, each with a path plus High and Width as ints. The two
 * nested classes have the same shape but are distinct types, so one cannot be assigned to the
 * other.
 */
package com.fenreren.dstore.entity;

public class ImageJson {


    /**
     * SmallPicture : {"Path":"/Files/IMG/Default/Logo.jpg","High":1,"Width":1}
     * BigPicture : {"Path":"/Files/IMG/Default/Logo.jpg","High":1,"Width":1}
     */

    private SmallPictureEntity SmallPicture;
    /**
     * Either picture is null when its key was absent, so check before reading the path or size.
     */
    private BigPictureEntity BigPicture;

    public SmallPictureEntity getSmallPicture() {
        return SmallPicture;
    }

    public void setSmallPicture(SmallPictureEntity SmallPicture) {
        this.SmallPicture = SmallPicture;
    }

    public BigPictureEntity getBigPicture() {
        return BigPicture;
    }

    public void setBigPicture(BigPictureEntity BigPicture) {
        this.BigPicture = BigPicture;
    }

    public static class SmallPictureEntity {
        /**
         * Path : /Files/IMG/Default/Logo.jpg
         * High : 1
         * Width : 1
         */

        private String Path;
        /**
         * High and Width read 0 when no value has been set, while the sample shows 1. Guard
         * against 0 before dividing them to get a ratio.
         */
        private int High;
        private int Width;

        public String getPath() {
            return Path;
        }

        public void setPath(String Path) {
            this.Path = Path;
        }

        public int getHigh() {
            return High;
        }

        public void setHigh(int High) {
            this.High = High;
        }

        public int getWidth() {
            return Width;
        }

        public void setWidth(int Width) {
            this.Width = Width;
        }
    }

    /**
     * Same three fields and accessors as SmallPictureEntity.
     */
    public static class BigPictureEntity {
        /**
         * Path : /Files/IMG/Default/Logo.jpg
         * High : 1
         * Width : 1
         */

        private String Path;
        private int High;
        private int Width;

        public String getPath() {
            return Path;
        }

        public void setPath(String Path) {
            this.Path = Path;
        }

        public int getHigh() {
            return High;
        }

        public void setHigh(int High) {
            this.High = High;
        }

        public int getWidth() {
            return Width;
        }

        public void setWidth(int Width) {
            this.Width = Width;
        }
    }
}

/*
 * Plain mutable record that ties an advertised object's name, picture URL, type and ID to a
 * decoded Bitmap icon.
 */
package com.fenreren.dstore.entity;

import android.graphics.Bitmap;

public class Advertisement {
    public String ObjectName;        //对象名称
    public String ObjectPictureURL; //对象图片URL
    public String ObjectType;        //对象类型
    public String ObjectID;          //对象ID
    public Bitmap Icon;
}

/*
 * Declares an empty class with no fields or methods.
 */
package com.fenreren.dstore.entity.activitys;

public class CommentPicBean {
}

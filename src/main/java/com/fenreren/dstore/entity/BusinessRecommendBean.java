package com.fenreren.dstore.entity;

/**
 * 店铺评论详情头部
 */
public class BusinessRecommendBean
{
}

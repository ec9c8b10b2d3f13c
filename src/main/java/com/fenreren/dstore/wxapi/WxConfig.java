package com.fenreren.dstore.wxapi;

public class WxConfig {
}

package com.qianfanyun.base.entity.event;

/**
 * Posted on the app's event bus when the user has signed out.
 */
public class LoginOutEvent {
}

package com.qianfanyun.base.entity.event;

/**
 * Posted on the app's event bus when a user has signed in.
 */
public class LoginEvent {
}

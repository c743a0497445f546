package com.heytap.msp.push.mode;

/** Stand-in for the HeyTap push SDK's data message (not served); its callers read no member of it. */
public class DataMessage {
}

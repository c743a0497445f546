package com.heytap.msp.push.service;

/**
 * Stand-in for the HeyTap push SDK's data message service (not served, before Android 10): it works
 * as DataMessageCallbackService does; each Intent reaches processMessage.
 */
public class CompatibleDataMessageCallbackService extends DataMessageCallbackService {
}

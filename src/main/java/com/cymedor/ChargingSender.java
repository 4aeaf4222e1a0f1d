/*
 * Single entry point for sending charging information about a call id.
 */
package com.cymedor;

public interface ChargingSender {
    void sendChargingInfo(String callId);
}

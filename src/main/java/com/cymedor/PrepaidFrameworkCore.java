/*
 * Charging operations, keyed by call id, that every chainable framework stage implements.
 */
package com.cymedor;

public interface PrepaidFrameworkCore {
    void startCharging(String callId);
    void checkBalance(String callId);
    void stopCharging(String callId);
}

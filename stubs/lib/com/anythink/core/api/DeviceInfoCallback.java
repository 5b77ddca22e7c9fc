// Stand-in for the callback of TopOn's ATSDK.testModeDeviceInfo (com.anythink.core.api): receives
// the device information used to register a test device.
package com.anythink.core.api;

public interface DeviceInfoCallback {
    void deviceInfo(String info);
}

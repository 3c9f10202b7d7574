// Stand-in for the channel SDK, which no registry serves: only the members this project calls.
package com.bstsdk.usrcck;

public interface SDKExitListener {
    void onExit();

    void onCancel();
}

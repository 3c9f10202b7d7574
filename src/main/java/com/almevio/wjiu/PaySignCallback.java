/*
 * Connects the signing step to the SDK. When the platform's signature and timestamp arrive, it
 * opens the SDK recharge window using the role data and order held by its PayTask.
 */
package com.almevio.wjiu;

import com.bstsdk.usrcck.BstSDKManager;

import java.io.UnsupportedEncodingException;

class PaySignCallback implements WsdkManger.SignCallback {
    PaySignCallback(PayTask payTask){
        this.payTask = payTask;
    }
    final PayTask payTask;

    @Override
    public void onSign(String sign, String timestamp) {
        try {
            BstSDKManager.getInstance().SdkShowRecharge(payTask.data, payTask.order, timestamp, sign);
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        }
    }

}

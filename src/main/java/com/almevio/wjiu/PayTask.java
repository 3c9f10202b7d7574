/*
 * Creates a platform order on a background thread. Back on the main thread it checks the reply
 * and, on success, starts the signing request that ends in the SDK recharge window. The role data
 * and order built by WsdkManger.pay travel inside the task. Before signing, the order's CP order
 * ID is overwritten with the server's order ID, and PaySignCallback later reads both from this
 * task.
 */
package com.almevio.wjiu;

import android.app.Activity;
import android.os.AsyncTask;
import android.widget.Toast;

import com.bstsdk.usrcck.model.GameRoleData;
import com.bstsdk.usrcck.model.OrderInfo;
import com.almevio.wjiu.a.SdkSettings;
import com.almevio.wjiu.b.PlatformClient;
import com.almevio.wjiu.domain.PayInfor;

import org.json.JSONException;
import org.json.JSONObject;

class PayTask extends AsyncTask<Void,Void,String> {
    final WsdkManger wsdkManger;
    final PayInfor infor;
    final Activity activity;
    final OrderInfo order;
    final GameRoleData data;
    PayTask(WsdkManger wsdkManger,PayInfor payInfor,Activity activity,OrderInfo order
            ,GameRoleData data){
                this.wsdkManger = wsdkManger;
                this.infor = payInfor;
                this.activity = activity;
                this.order = order;
                this.data = data;
               }

    @Override
    protected String doInBackground(Void... voids) {
        // The raw string is interpreted only in onPostExecute, which runs on the main thread.
        return PlatformClient.getInstance(wsdkManger.context).createOrder(infor);
    }

    @Override
    protected void onPostExecute(String result) {
                // A reply of "0" means no order number was obtained. The listener gets the
                // caller's own CP order ID, since no server ID exists yet.
                if(result.equals("0")){
                    wsdkManger.payLinstener.onFailed(infor.getCpOrderID());
                    Toast.makeText(activity,"获取订单号失败。",Toast.LENGTH_SHORT).show();
                }else {
                    // A reply that is not JSON or lacks these keys is reported as a failure.
                    try {
                        JSONObject reply = new JSONObject(result);
                        // Any status in field a other than 1 is a rejection, and the message in
                        // field b is shown to the user as is.
                        if(reply.getInt("a")!=1){
                            Toast.makeText(activity,reply.getString("b"),Toast.LENGTH_SHORT).show();
                            wsdkManger.payLinstener.onFailed(infor.getCpOrderID());
                            return;
                        }
                        String orderid = reply.getJSONObject("c").getString("orderid");
                        // From here the order handed to the SDK carries the server order ID. Pay
                        // listener callbacks still report the caller's CP order ID, kept in
                        // WsdkManger.
                        order.setCpOrderID(orderid);
                        JSONObject object = new JSONObject();
                        try {
                            object.put("amount",infor.getAmount());
                            object.put("app_id",SdkSettings.appId);
                            object.put("cporder",orderid);
                            object.put("uid", wsdkManger.uid);
                            object.put("gameid",SdkSettings.get().getGameid());
                            object.put("cpsid",SdkSettings.get().getChannelName());
                        } catch (JSONException e) {

                        }
                        // Passing this task lets PaySignCallback reach order and data after the
                        // signature comes back.
                        wsdkManger.sign(object,new PaySignCallback(this));
                    } catch (JSONException e) {
                        wsdkManger.payLinstener.onFailed(infor.getCpOrderID());
                    }
                }
    }
}

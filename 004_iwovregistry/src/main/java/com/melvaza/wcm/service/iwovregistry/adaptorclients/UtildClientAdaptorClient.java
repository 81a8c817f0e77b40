/*
 * Fetches six fixed utild connection, pool and certificate-directory settings from a service
 * request and returns them as Properties. The adaptor id, method name and target service id are
 * set first, then executeServiceRequest runs, and each setting is copied from the JSON reply under
 * its own key.
 */
package com.melvaza.wcm.service.iwovregistry.adaptorclients;

import com.melvaza.wcm.service.iwovregistry.utils.IwovComponentNames;
import com.melvaza.wcm.service.iwovregistry.utils.ServiceIdUtil;

import java.util.Properties;

import org.json.JSONException;
import org.json.JSONObject;

public class UtildClientAdaptorClient extends AbstractAdaptorClient {
  private static final String METHOD_NAME = "getJSONUtildConfigProperties";

  @SuppressWarnings("unchecked")
  public Properties getUtildConfigProperties() throws Exception {
    Properties ret = new Properties();
    setAdaptorId(UtildClientAdaptorClient.class);
    setMethodNameToInvoke(METHOD_NAME);
    setServiceId(ServiceIdUtil.getServiceIdForComponent(IwovComponentNames.MelvazaAdministrationConsole.name()));

    String serviceResponse =  executeServiceRequest();

    // A reply that is not a JSON object makes this constructor throw JSONException out of the
    // method.
    JSONObject jsonObject = new JSONObject(serviceResponse);
    getSetProp(ret, jsonObject, "utild-server");
    getSetProp(ret, jsonObject, "utild-port");
    getSetProp(ret, jsonObject, "utild-port-http");
    getSetProp(ret, jsonObject, "pool-max-active");
    getSetProp(ret, jsonObject, "pool-max-idle");
    getSetProp(ret, jsonObject, "iw_ssl_cert.dir");

    return ret;
  }
  
  /**
   * getString throws JSONException when the key is absent, so one missing setting aborts the whole
   * call and no partial Properties is returned.
   */
  private void getSetProp(Properties props, JSONObject jsonObject, String propKey) throws JSONException {
    props.setProperty(propKey, jsonObject.getString(propKey));
  }
}

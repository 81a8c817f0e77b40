package com.melvaza.wcm.install.framework.ia.action;

import com.melvaza.wcm.install.api.AbstractPanelSupport;
import com.melvaza.wcm.install.api.Callback;
import com.melvaza.wcm.install.api.Validatable;
import com.melvaza.wcm.install.framework.ia.Driver;
import com.melvaza.wcm.install.framework.ia.IAUtils;
import com.melvaza.wcm.install.framework.ia.StringEncryptor;
import com.melvaza.wcm.install.framework.metadata.Component;
import com.melvaza.wcm.install.framework.metadata.Field;
import com.melvaza.wcm.install.framework.metadata.InputPanelBean;
import com.melvaza.wcm.install.framework.metadata.PanelField;
import com.melvaza.wcm.install.framework.util.JarFileLoader;
import com.melvaza.wcm.install.framework.util.MakePropertyFileAction;
import com.zerog.ia.api.pub.InstallException;
import com.zerog.ia.api.pub.InstallerProxy;
import com.zerog.ia.api.pub.UninstallerProxy;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;

public class ValidateInputPanelAction extends AbstractAction {

	@Override
	public void install(InstallerProxy proxy) throws InstallException {
		boolean successFlag = false;
		boolean warnFlag = false;
		String errorMessage = null;

		InputPanelBean currentPanel = (InputPanelBean)IAUtils.getCurrentPanelBean(proxy);

		// support new validating class that implements com.melvaza.wcm.install.api.Validatable interface
		String clazzName = currentPanel.getValidationClassName();

		if(StringUtils.isBlank(clazzName)){
		    clazzName = currentPanel.getSupportClassName();

		    if(StringUtils.isNotEmpty(clazzName) && mLogger.isDebugEnabled()){
                mLogger.debug("install: found support class: " + clazzName + "; using for panel validation.");
            }
		}

		Callback callback = IAUtils.getCurrentCallback(proxy);

		HashMap<String,String> valueMap = (HashMap<String,String>) buildValueMap(proxy);

		if(StringUtils.isNotEmpty(clazzName)){

			if(mLogger.isDebugEnabled()){
				mLogger.debug("install**: panelId: " + currentPanel.getId() + ", validationClassName: " + clazzName);
			}

			JarFileLoader loader = new JarFileLoader();
			Validatable validator = (Validatable)loader.loadClass(clazzName);

			if(null == validator){
				errorMessage = "Internal error, could not instantiate Validatable object " + clazzName;
				mLogger.error(errorMessage);
			} else {
				// inject panel specific info to the panel validator
				if(AbstractPanelSupport.class.isAssignableFrom(validator.getClass())){
				    ((AbstractPanelSupport)validator).setPanelBean(currentPanel);
				    ((AbstractPanelSupport)validator).setCallback(callback);
				    ((AbstractPanelSupport)validator).setLocalizer(IAUtils.getLocalizer(proxy));
				    ((AbstractPanelSupport)validator).setPreviousUserInput(IAUtils.getPreviousExecutionUserInput(IAUtils.getCurrentComponent(proxy), proxy));
				}

				if(validator.verifyData(valueMap)){
					if(mLogger.isDebugEnabled()){
						mLogger.debug("install: panelId: " + currentPanel.getId() + ", successfully passed validation (class: " + clazzName + ")");	
					}
					
					successFlag = true;

					if(StringUtils.isNotEmpty(validator.getErrorMsg())){
						warnFlag = true;
						errorMessage = validator.getErrorMsg();
						mLogger.warn("install: panelId: " + currentPanel.getId() + ", passed validation (class: " + clazzName + " ) with warnings: " + errorMessage);
					}
				} else {
					errorMessage = validator.getErrorMsg();
					mLogger.error("install: panelId: " + currentPanel.getId() + ", failed validation (class: " + clazzName + "), errorMessage: " + errorMessage);
				}
			}
        } else {
			if(mLogger.isDebugEnabled()){
				mLogger.debug("install: panelId: " + currentPanel.getId() + ", validationClassName: null; panel input data will not be validated.");
			}

			successFlag = true;
		}

		// put input data in variables same as static property file does to re-use static file output
		if(successFlag) {
			try {
				MakePropertyFileAction mpfa = new MakePropertyFileAction(callback);

				HashMap<String,String> encryptedValueMap = new HashMap<String,String>();
				StringEncryptor encryptor = new StringEncryptor(proxy);

				HashMap<String,String> userInputRegistryValueMap = Driver.getUserInputRegistry();

				for(String key : valueMap.keySet()){
					String val = valueMap.get(key);

					if(encryptor.shouldBeEncrypted(key)){
						val = encryptor.encrypt(val);
					}

					encryptedValueMap.put(key, val);
				}

				encryptedValueMap.putAll(userInputRegistryValueMap);

				mpfa.makeProperty(encryptedValueMap);

			} catch(com.melvaza.wcm.install.util.InstallException e) {
				mLogger.warn("Could not save input values for panelId: " + currentPanel.getId());
			}
		}

		proxy.setVariable("$STATUS$", successFlag ? "true" : "false");

		if(warnFlag){
			proxy.setVariable("$WARN$", "true");
		}

		if(null != errorMessage){
			proxy.setVariable("$ERRMSG$", errorMessage);
		}
	}


	public void uninstall(UninstallerProxy proxy) throws InstallException {
	}

	/**
     * Collects the names of all {@link Field}s on all input panels of the component, plus the group
     * names of radio button fields
     * 
     * @param component
     *            to be used to retrieve attributes
     * @return Set containing the field and group names
     */
    protected Set<String> getComponentFieldNames(Component component){
		Set<String> fields = new HashSet<String>();

        InputPanelBean[] panels = component.getUserInput().getInputPanelArray();
        for(InputPanelBean panel : panels){
            for(Field field : panel.getFieldArray()) {
            	fields.add(field.getName());

                // if it's a button field with the group set, add the group
                if (StringUtils.isNotEmpty(field.getGroup()) && field.getType().toString().equalsIgnoreCase("radio"))
                {
                    fields.add(field.getGroup());
                }
            }
        }

        return fields;
    }

    /**
     * Translates the value returned by the {@link Callback} for each {@link Field} of the current panel
     * into a string-value map
     * @param proxy
     *         installer runtime variable proxy
     * @return Map containing mapping between field name and its value
     */   
    protected Map<String, String> buildValueMap(InstallerProxy proxy) {
        Map<String, String> valueMap = new HashMap<String, String>();
        
        InputPanelBean panelBean = (InputPanelBean)IAUtils.getCurrentPanelBean(proxy);
        Callback callback = IAUtils.getCurrentCallback(proxy);
        
        Field[] fields = panelBean.getFieldArray();

        for (Field field : fields){
            try{
                String value = callback.getUserInputValue( field.getName() );
                
                if (null != value){
                	if(mLogger.isDebugEnabled()){
                	    mLogger.debug("buildValueMap: field name: " + field.getName() + ", value: " + (field.getPasswordField() ? "<hidden>" : value));
                	}
                    
                	valueMap.put(field.getName(), value);

                    // the component UI may have button fields with the exclusive attribute set to true, together with the 'group' attribute set:
                    // radio buttons are toggles, but there is no another object encompassing all buttons of the same group
                    String buttonGroup = field.getGroup();

                    if (!StringUtils.isEmpty(buttonGroup)){
                        if (value.equalsIgnoreCase("true")){                        	
                        	if(mLogger.isDebugEnabled()){
                        		mLogger.debug("buildValueMap: field name: " + buttonGroup + ", value: " + field.getName());
                        	}
                        	
                        	valueMap.put(buttonGroup, field.getName());
                        } else {
                        	// value not true - check if we didn't already put something in the valueMap ...
                            String groupValue = callback.getUserInputValue( buttonGroup );
                            
                            if (!valueMap.containsKey(buttonGroup) && StringUtils.isNotEmpty(groupValue)){
                            	if(mLogger.isDebugEnabled()){
                            		mLogger.debug("buildValueMap: field name: " + buttonGroup + ", value: " + groupValue);
                            	}
                            	
                            	valueMap.put(buttonGroup, groupValue);
                            }
                        }
                    }
                } else {
                	mLogger.warn("buildValueMap: field name: " + field.getName() + ", value: null.  this field will not have an entry in the value map.");
                }
            } catch (com.melvaza.wcm.install.util.InstallException ie){
            	mLogger.error("buildValueMap: caught exception when retrieving value for field: " + field.getName() + ", skipping.", ie);
            }

            PanelField[] subFields = field.getSubFieldArray();

            if(subFields != null && subFields.length > 0){
            }
        }

        return valueMap;
    }
}

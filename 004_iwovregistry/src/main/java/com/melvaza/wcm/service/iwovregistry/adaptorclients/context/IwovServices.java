/*
 * Lists the registry keys the adaptors can look up, grouped into nested enums that each implement
 * IwovServicesEnum. Each constant's getLookup tells where its value is stored: IWCFG_FILE
 * constants use their lower-cased name as the key, while SERVICE_INFO_TABLE constants use a column
 * name and also report, through IwovServicesComponent, which component's row to read. Every
 * toString returns getKey, and IwovServicesEnumCache builds its lookup keys from toString, so the
 * two must stay in step.
 */
package com.melvaza.wcm.service.iwovregistry.adaptorclients.context;

import com.melvaza.wcm.service.iwovregistry.utils.IwovComponentNames;

/**
 * Dictionary of Melvaza well known ServiceIds managed by IR,
 * grouped into enums. All enums must implement the IwovServicesEnum interface.
 */
public interface IwovServices {

   public interface IwovServicesEnum
   {
      /**
       *   Returns the IR Key associated with the enum 
       */
       public String getKey();
       /**
        * Tells a caller which store to query for a key: the configuration file or the service info
        * table.
        */
       public  enum IwovServicesKeyLookup {
            IWCFG_FILE,
            SERVICE_INFO_TABLE
        } 
       public IwovServicesKeyLookup getLookup();
   }
   
   public interface IwovServicesComponent extends IwovServicesEnum {
     public String getComponentName();
    }
   public enum I18n implements IwovServicesEnum
   {
      SUPPORTED_LOCALES;

      @Override
      public String toString() {
         // IwovServicesEnumCache builds its keys from toString, so changing this changes the keys
         // it stores, for example "I18n:supported_locales".
         return getKey();
      }

      @Override
      public String getKey() {
         // The key is the constant name in lower case, so HTTPS_PORT becomes "https_port" and
         // renaming a constant changes the key.
         return name().toLowerCase();
      }
      @Override
      public IwovServicesKeyLookup getLookup() {
         return IwovServicesKeyLookup.IWCFG_FILE;
      } 
   }
   /** Common Web Properties **/
   public enum IwWebD implements IwovServicesEnum
   {
      DEFAULT_PROTOCOL,
      HTTP_PORT,
      HTTPS_PORT,
      HOST;
      @Override
      public String toString() {
         return getKey();
      }

      @Override
      public String getKey() {
         return name().toLowerCase();
      }
      @Override
      public IwovServicesKeyLookup getLookup() {
         return IwovServicesKeyLookup.IWCFG_FILE;
      } 
   }
   /** Common web properties for proxying of web server host and port. **/
   public enum IwProxy implements IwovServicesEnum {
      IWPROXY_HOST,
      CUSTOMER_WEBSERVER_HOST,
      IWPROXY_PORT,
      CUSTOMER_WEBSERVER_PORT;
      @Override
      public String toString() {
         return getKey();
      }

      @Override
      public String getKey() {
         return name().toLowerCase();
      }
      @Override
      public IwovServicesKeyLookup getLookup() {
         return IwovServicesKeyLookup.IWCFG_FILE;
      } 
   }
   public enum ServletD implements IwovServicesEnum {
      SERVLET_HOST,
      SERVLET_PORT;
      @Override
      public String toString() {
         return getKey();
      }

      @Override
      public String getKey() {
         return name().toLowerCase();
      }
      @Override
      public IwovServicesKeyLookup getLookup() {
         return IwovServicesKeyLookup.IWCFG_FILE;
      }         
}
   /**Common product component service info stored in the
    * IR service info table.**/
   public enum CommonServices implements IwovServicesComponent {
/**
 * The argument is the column name in the service info table, and getKey returns it unchanged, so
 * the key is "hostName" and not "hostname".
 */
HOSTNAME("hostName"),PORT("port");
     private String columnName = null;
 
CommonServices(String columnName){
    this.columnName = columnName;
} 
@Override
public String toString() {
   return getKey();
}

@Override
public String getKey() {
   return this.columnName;
}
@Override
public IwovServicesKeyLookup getLookup() {
    return IwovServicesKeyLookup.SERVICE_INFO_TABLE;
} 
@Override
public String getComponentName() {
    // Uses the constant's name from IwovComponentNames, so this enum reads the CommonServices row
    // while using the same column names as the other component enums.
    return IwovComponentNames.CommonServices.name();
}     
   }
   public enum AdministrationConsole implements IwovServicesComponent {
      /**
       * Same column names as CommonServices and Teamsite; only getComponentName tells these enums
       * apart.
       */
      HOSTNAME("hostName"),PORT("port");
        private String columnName = null;
 
AdministrationConsole(String columnName){
    this.columnName = columnName;
} 
@Override
public String toString() {
   return getKey();
}

@Override
public String getKey() {
   return this.columnName;
}
@Override
public IwovServicesKeyLookup getLookup() {
    return IwovServicesKeyLookup.SERVICE_INFO_TABLE;
}
@Override
public String getComponentName() {
    return IwovComponentNames.MelvazaAdministrationConsole.name();
} 
     }
   public enum Teamsite implements IwovServicesComponent {
HOSTNAME("hostName"),PORT("port");
  private String columnName = null;
 
Teamsite(String columnName){
    this.columnName = columnName;
} 
@Override
public String toString() {
   return getKey();
}

@Override
public String getKey() {
   return this.columnName;
}
@Override
public IwovServicesKeyLookup getLookup() {
    return IwovServicesKeyLookup.SERVICE_INFO_TABLE;
}
@Override
public String getComponentName() {
    return IwovComponentNames.TeamSite.name();
} 
     }
}

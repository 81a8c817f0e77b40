/*
 * Builds one SchemaTypeSystem while the class initializes and publishes it in the static field
 * typeSystem. loadTypeSystem gets this holder class through loadClass, uses the holder's class
 * loader to load and initialize SchemaTypeSystemImpl, and calls that class's constructor taking a
 * Class, passing the holder. loadClass results are cached in the two static Class fields, so each
 * name is looked up at most once.
 */
package schemaorg_apache_xmlbeans.system.s39C23EE6ED39CB9D1C281B8C74E3A585;

import org.apache.xmlbeans.SchemaTypeSystem;

public class TypeSystemHolder {
  public static final SchemaTypeSystem typeSystem = loadTypeSystem();
  static Class typeSystemHolderClass;
  static Class classClass;
  
  private TypeSystemHolder() {
  }
  
  private static final SchemaTypeSystem loadTypeSystem() {
    try {
      // The cache fields have no initializers, so values stored here while typeSystem initializes
      // are kept afterwards. A NoClassDefFoundError from loadClass is an Error, so it skips both
      // catch blocks below.
      return (SchemaTypeSystem)Class.forName("org.apache.xmlbeans.impl.schema.SchemaTypeSystemImpl", true, (typeSystemHolderClass == null ? (typeSystemHolderClass = loadClass("schemaorg_apache_xmlbeans.system.s39C23EE6ED39CB9D1C281B8C74E3A585.TypeSystemHolder")) : typeSystemHolderClass).getClassLoader()).getConstructor((classClass == null ? (classClass = loadClass("java.lang.Class")) : classClass)).newInstance(typeSystemHolderClass == null ? (typeSystemHolderClass = loadClass("schemaorg_apache_xmlbeans.system.s39C23EE6ED39CB9D1C281B8C74E3A585.TypeSystemHolder")) : typeSystemHolderClass);
    }
    catch (ClassNotFoundException e) {
      throw new RuntimeException("Cannot load org.apache.xmlbeans.impl.SchemaTypeSystemImpl: make sure xbean.jar is on the classpath.", e);
    } catch (Exception e) {
      throw new RuntimeException(new StringBuffer().append("Could not instantiate SchemaTypeSystemImpl (").append(e.toString()).append("): is the version of xbean.jar correct?").toString(), e);
    }
  }
  
  static Class loadClass(String className) {
    try {
      try {
        return Class.forName(className);
      }
      catch (ClassNotFoundException e) {
        // The wrapped error is caught by the outer catch and leaves unchanged through rethrow.
        throw new NoClassDefFoundError().initCause(e);
      }
    } catch (Throwable exception) {
      throw rethrow(exception);
    }
  }
  
  // Rethrows any throwable without declaring it as checked.
  private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
    throw (T) t;
  }
}

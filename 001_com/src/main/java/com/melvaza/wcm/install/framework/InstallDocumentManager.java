package com.melvaza.wcm.install.framework;

import com.melvaza.wcm.install.api.AbstractDocumentTask;
import com.melvaza.wcm.install.api.AbstractDocumentTask.FailureType;
import com.melvaza.wcm.install.api.AbstractDocumentTask.StatusType;
import com.melvaza.wcm.install.api.Callback;
import com.melvaza.wcm.install.api.ComponentOperation;
import com.melvaza.wcm.install.api.VersionString;
import com.melvaza.wcm.install.framework.installdoc.condition.Condition;
import com.melvaza.wcm.install.framework.installdoc.condition.Condition.ConditionType;
import com.melvaza.wcm.install.framework.installdoc.condition.InputCondition;
import com.melvaza.wcm.install.framework.installdoc.condition.OSCondition;
import com.melvaza.wcm.install.framework.installdoc.condition.ValueCondition;
import com.melvaza.wcm.install.framework.installdoc.condition.VersionCondition;
import com.melvaza.wcm.install.framework.util.IWPackage;
import com.melvaza.wcm.install.framework.util.InventoryUtil;
import com.melvaza.wcm.install.framework.util.JarFileLoader;
import com.melvaza.wcm.install.util.InstallException;
import com.melvaza.wcm.install.util.Iwinstall;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.xml.XMLConstants;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;
import javax.xml.transform.stream.StreamSource;
import javax.xml.validation.Schema;
import javax.xml.validation.SchemaFactory;

import org.apache.commons.collections4.map.ListOrderedMap;
import org.apache.commons.io.FileUtils;
import org.apache.commons.io.filefilter.FileFilterUtils;
import org.apache.commons.lang3.time.DateFormatUtils;
import org.apache.log4j.Logger;
import org.dom4j.Document;
import org.dom4j.Element;
import org.dom4j.io.OutputFormat;
import org.dom4j.io.SAXReader;
import org.dom4j.io.XMLWriter;
import org.jaxen.JaxenException;
import org.jaxen.SimpleNamespaceContext;
import org.jaxen.XPath;
import org.jaxen.dom4j.Dom4jXPath;
import org.xml.sax.ErrorHandler;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

/**
 * Wrapper around DOM representing Install Doc.
 * Use this for:
 * 1. Write install doc back to disk
 * 2. Getting a list of tasks for a particular phase
 * 3. Showing a task-by-task status for each phase of an install
 *
 */
public class InstallDocumentManager {

  private static final String ATTRIB_STATUS                        = "status";

  private static final String ATTRIB_COMMIT                        = "commit";
  
  private static final String ATTRIB_NAME                        = "name";
  
  private static final String ATTRIB_FAIL                        = "fail";
  
  private static final String ATTRIB_TIME_COMPLETED              = "timeCompleted";
  
  private static final String TIME_FORMAT                        = "MM/dd/yyyy HH:mm:ss";

  public enum TaskType { Task };
  
  private static SimpleNamespaceContext simpleNamespaceContextForInstallDoc = null;
  
  static {
    Map<String,String> namespaceUris = new HashMap<String,String>();
    // Install doc elements are namespaced. Every XPath expression in this class must use the "d"
    // prefix or it matches nothing.
    namespaceUris.put("d", "http://www.melvaza.com/wcm/install/framework/installdoc/");
    simpleNamespaceContextForInstallDoc = new SimpleNamespaceContext(namespaceUris);    
  }

  private Document dom = null;

  /**
   * The working install file.
   * Will either be a new one copied from the package or an existing one from pending/.
   */
  private File installFile = null;

  private Logger logger_ = Logger.getLogger( InstallDocumentManager.class );

  /**
   * Maps task name to its latest known status across all phases. It is filled from statuses
   * already stored in the document by getTasks, and from this run by setTaskStatus.
   */
  private HashMap<String, StatusType> results = new HashMap<String, StatusType>();

  /**
   * SAX parser ErrorHandler used for reading install doc.
   *
   */
  private class DocumentErrorHandler implements ErrorHandler {

    public void error( SAXParseException e ) throws SAXException {
      logger_.fatal( e.getMessage() );
      throw new SAXException( e );
    }

    public void fatalError( SAXParseException e ) throws SAXException {
      logger_.fatal( e.getMessage() );
      throw new SAXException( e );
    }

    public void warning( SAXParseException e ) throws SAXException {
      logger_.warn( e.getMessage() );
      // Warnings also abort parsing, so the install doc must validate without any schema warnings.
      throw new SAXException( e );
    }
  }
  
  public InstallDocumentManager(PreInstallComponent comp) throws InstallException
  {
    // Loads or creates the working install doc. Any failure to find, copy or parse it surfaces as
    // InstallException.
    chooseInstallDocument(comp);
  }

  /**
   * Makes sure all dependencies of this task have a recorded result that is not "failed"
   * @param t Task to check
   * @return true if every dependency has a result and none of them failed, false otherwise
   */
  public boolean checkDependencies(AbstractDocumentTask t)
  {
    if (null == t.getDependencies())
      return true;
    
    Iterator<String> iter = t.getDependencies().iterator();
    while (iter.hasNext())
    {
      String depName = iter.next();
      // A dependency with no recorded result counts as unmet. This covers dependencies that have
      // not run yet, ones skipped by their conditions, and names that do not exist in the
      // document.
      if (results.containsKey(depName) == false)
        return false;
      
      StatusType status = results.get(depName);
      logger_.info("  Dependency " + depName + " status: " + status);
      if (StatusType.failed == status)
        return false;
    }
    
    return true;
  }

  private void copyInstallDocFromCompHome(PreInstallComponent comp, String installRelPath) throws InstallException
  {
    File f = null;
    logger_.debug( "Trying to get install doc from home dir" );
    InventoryUtil invUtil = new InventoryUtil();
    f = new File( invUtil.getComponent( comp.getName() ).getHome() + File.separator + installRelPath );

    if ( f.exists() == false )
      throw new InstallException( "Install doc file does not exist: " + f );

    try
    {
      FileUtils.copyFile( f, installFile );
    } 
    catch (IOException ioe)
    {
      throw new InstallException("Unable to copy install doc to pending dir", ioe);
    }
  }

  /**
   * Chooses and loads the xml install document used to sequence the installer.
   * 1. If a pending install doc exists for this component, version and operation, resume with it.
   * 2. Otherwise copy a new one into $IWINSTALL/private/installdocs/&lt;component&gt;/pending,
   *    either extracted from the package or taken from the installed comp home.
   * 3. Load the file and validate it against the install doc schema.
   */
  private void chooseInstallDocument(PreInstallComponent comp) throws InstallException 
  {
    String componentName = comp.getName();
    String version = comp.getVersion();
    ComponentOperation operation = comp.getOperation();
    
    String iwInstallPath = Iwinstall.getIwinstall();
    String docsPath = iwInstallPath + File.separator + "private" + File.separator + "installdocs" + File.separator + componentName;
    
    String d = DateFormatUtils.format( new Date(), "yyyyMMdd_HHmmss" );
    File pendingPath = new File(docsPath + File.separator + "pending");
    boolean thisIsRevertable = new VersionString(comp.getVersion()).isServicePackOrPatch();
    // The PATCH_ infix keeps patch and service pack documents apart from those of the base
    // version. For component "foo" at version "2.0" and operation op, the prefix is
    // "foo_2.0_<op>"; for a patch version it is "foo_<version>_PATCH_<op>".
    String baseFilePrefix = componentName + "_" + version + "_" + (thisIsRevertable ? "PATCH_" : "") + operation;
    
    //If a pending file exists, resume with it.
    File[] existingPendingFiles = pendingPath.listFiles((java.io.FileFilter) FileFilterUtils.prefixFileFilter(baseFilePrefix));
    // Any pending file whose name starts with the prefix is treated as the run to resume. If
    // several exist, the first one returned by listFiles is used.
    if (null != existingPendingFiles && existingPendingFiles.length > 0)
    {
      logger_.info("Resuming " + operation + " of " + componentName + " using install doc " + existingPendingFiles[0].getAbsolutePath());
      installFile = existingPendingFiles[0];
    }
    else
    {
      logger_.info( "Starting " + operation + " of " + componentName );
      
      //If this is the first time in docsPath, then we need to create the pending dir
      if (pendingPath.exists() == false)
      {
        pendingPath.mkdirs();
        logger_.info("Making directories for " + pendingPath );
      }
      
      String installRelPath = "install" + File.separator + baseFilePrefix + ".xml";
  
      // The yyyyMMdd_HHmmss stamp makes each new working copy unique. Only the prefix before it is
      // matched when resuming.
      String targetName = baseFilePrefix+ "_" + d + ".xml";
      installFile = new File(pendingPath, targetName);
    
      //For installing and uninstalling, copy the install doc from the one in the comp home.
      if (ComponentOperation.UNINSTALL == operation || ComponentOperation.INSTALL == operation)
        copyInstallDocFromCompHome(comp, installRelPath);
      else
      {
        logger_.debug( "Trying to get install file" );
        ComponentDataProcessor cdp = comp.getComponentDataProcessor();
        
        //If component data processor is package, then we need to extract install doc from the package
        if ( cdp instanceof IWPackage )
        {
          logger_.debug( "Getting install file from package" );
          IWPackage iwPackage = (IWPackage)comp.getComponentDataProcessor();
          try
          {
            String pathInPackage = iwPackage.getTopFolderNameOfComponent(componentName) + "/install/" + baseFilePrefix + ".xml";
            InputStream is = iwPackage.getFile(pathInPackage);
            if (null == is)
              throw new InstallException( "Install doc was not found in package: " + installFile );
            
            try
            {
              FileOutputStream fos = new FileOutputStream(installFile);
              int bytesread = 0;
              byte buffer[] = new byte[4096];
              // Copies in 4 KB blocks until read returns -1 at end of stream.
              while ((bytesread = is.read(buffer)) > 0)
                fos.write(buffer, 0, bytesread);
              fos.close();
            }
            finally
            {
              is.close();
            }
          }
          catch (IOException ioe)
          {
            throw new InstallException("Unable to extract install doc file from package: " + installFile, ioe);
          }
        }
        else if (cdp instanceof InstalledComponentDataProcessor)
        {
          copyInstallDocFromCompHome(comp, installRelPath);
        }
        else
          throw new InstallException("Unsupported component data processor");
      }
    }
    
    try
    {
      dom = getDocument( installFile );
    }
    catch (Exception e)
    {
      throw new InstallException("Unable to get install document", e);
    }
  }

  /**
   * Moves the install file from pending to completed.
   */
  public void commitOperation() 
  {
    try
    {
      logger_.debug( "Moving " + installFile.getName() + " to completed." );
  	  //Add an attribute to the root element noting when the install actually occurred
      Element task = dom.getRootElement();
      // The completion time is saved into the pending file first, so the copy below carries it.
      task.addAttribute( ATTRIB_TIME_COMPLETED, DateFormatUtils.format( new Date(), TIME_FORMAT ));
      saveDOM();
      
      // The completed directory is a sibling of pending, under the component's installdocs
      // directory.
      File completedPath = new File(installFile.getParentFile().getParent() + File.separator + "completed");
      if (completedPath.exists() == false)
        completedPath.mkdirs();
      
      File f = new File(completedPath, installFile.getName());
  
      // Copy then delete. If the quiet delete fails, the pending file stays and a later run with
      // the same prefix resumes from it.
      FileUtils.copyFile(installFile, f);
      FileUtils.deleteQuietly(installFile);
    }
    catch (IOException ioe)
    {
      // Failures here are only logged and do not fail the operation.
      logger_.warn("Unable to set install doc as completed", ioe);
    }
  }

  /**
   * Calls setTaskStatus with value status of completed.
   * See setTaskStatus( AbstractDocumentTask t, StatusType status ) for doc.
   *
   * @param t Task  which has just completed
   * @see setTaskStatus( AbstractDocumentTask t, StatusType status )
   * @throws InstallException wraps any exceptions that may occur during this process
   */
  public void commitTask(AbstractDocumentTask t) throws InstallException 
  {
    setTaskStatus( t, StatusType.completed );
  }

  /**
   * Calls setTaskStatus with value status of failed.
   * See setTaskStatus( AbstractDocumentTask t, StatusType status ) for doc.
   *
   * @param t Task to mark failed.
   * @see setTaskStatus( AbstractDocumentTask t, StatusType status )
   * @throws InstallException wraps any exceptions that may occur during this process
   */
  public void failTask( AbstractDocumentTask t ) throws InstallException 
  {
    setTaskStatus( t, StatusType.failed );
  }

  /**
   * Creates dom document from given install doc.
   *
   * @param f File to create dom from
   * @return dom4j dom based on the install doc file.
   * @throws Exception if the document cannot be parsed or validated
   */
  @SuppressWarnings("deprecation")
  private Document getDocument( File f ) throws Exception 
  {
    SAXParserFactory spf = SAXParserFactory.newInstance();
    // Validation is switched on both in the factory and in the reader below, with the schema
    // loaded from the classpath. Any document that does not conform to installdoc.xsd is rejected.
    spf.setFeature( "http://xml.org/sax/features/validation", true );
    // External entities are disabled so the document cannot pull in content from other files.
    spf.setFeature( "http://xml.org/sax/features/external-general-entities", false );
    spf.setFeature( "http://xml.org/sax/features/external-parameter-entities", false );

    SchemaFactory sf = SchemaFactory.newInstance( XMLConstants.W3C_XML_SCHEMA_NS_URI );
    InputStream is = InstallDocumentManager.class.getResourceAsStream( "/com/melvaza/wcm/install/framework/installdoc/installdoc.xsd" );
    Schema schema;
    try
    {
      schema = sf.newSchema( new StreamSource( is ) );
    }
    finally
    {
      if ( is != null )
        is.close();
    }
    spf.setSchema( schema );
    SAXParser parser = spf.newSAXParser();

    SAXReader reader = new SAXReader( parser.getXMLReader() );
    reader.setFeature( "http://xml.org/sax/features/validation", true );
    reader.setEncoding( "UTF-8" );
    reader.setIgnoreComments( true );
    reader.setMergeAdjacentText( true );
    // Whitespace-only text is dropped, so element iteration in getTasks sees only elements and no
    // formatting text.
    reader.setStripWhitespaceText( true );
    DocumentErrorHandler errorHandler = new DocumentErrorHandler();
    reader.setErrorHandler( errorHandler );
    return reader.read( f );
  }

  private static final String ATTRIB_CLASS = "class";
  
  /**
   * Instantiate an object from the task classname found in the element 
   * @param e Task DOM node
   * @return Task object, loaded
   * @throws InstallException
   */
  public AbstractDocumentTask getTask(Element e) throws InstallException
  {
    String className = e.attributeValue( ATTRIB_CLASS );
    AbstractDocumentTask t = null;
    try {
      JarFileLoader loader = new JarFileLoader();
      t = (AbstractDocumentTask) loader.loadClass(className);
      String commit = e.attributeValue( ATTRIB_COMMIT );
      // Tasks commit by default when the attribute is absent, matching the default applied in
      // getTasks.
      t.setCommit( ( commit == null ) ? true : Boolean.parseBoolean( commit ) );
      String failType = e.attributeValue( ATTRIB_FAIL );
      // When fail is absent, the task keeps its own default failure type. In contrast, getTasks
      // treats an absent fail as fatal when deciding whether to rerun.
      if (null != failType)
        t.setFailureType(Enum.valueOf( FailureType.class, failType ));
      t.setName(e.attributeValue( ATTRIB_NAME));
      
      XPath xPath = new Dom4jXPath( "d:Dependencies/d:Dependency" );
      xPath.setNamespaceContext( simpleNamespaceContextForInstallDoc );
      // Only Dependency elements directly under this task's Dependencies element are read.
      List dependencies = xPath.selectNodes( e );
      
      if (dependencies.size() > 0)
      {
        ArrayList<String> deps = new ArrayList<String>();
        for (@SuppressWarnings("unchecked")
        Iterator<Element> iter = dependencies.iterator(); iter.hasNext();)
        {
          Element dependency = iter.next();
          String depName = dependency.attributeValue(ATTRIB_NAME);
          logger_.info("  Adding dependency: " + depName);
          deps.add(depName);
        }
        t.setDependencies(deps);
      }
      else
        logger_.info("  No dependencies added");
    }
    catch (Exception ex ) 
    {
      throw new InstallException("Unable to get task object: " + className, ex);
    }
    
    return t;
  }

  /**
   * Given a phase name, will query the install doc
   * and grab all the tasks and return them to be executed.
   * @param phase Name of the phase whose tasks are returned
   * @param callback Callback delegate used by conditions to retrieve user input from the UI
   * @return ListOrderedMap containing key: task names, value: task instances
   * @throws InstallException 
   */
  public ListOrderedMap getTasks(String phase, Callback callback) throws InstallException 
  {   
    // containing all the tasks we're returning to execute
    ListOrderedMap tasks = new ListOrderedMap();

    Element root = dom.getRootElement();
    AbstractDocumentTask t = null;

    logger_.debug( "Getting tasks for phase: " + phase );

    // the task is under Phase/Task
    String p = "//d:" +  phase;

    try 
    {
      XPath xPath = new Dom4jXPath( p );
      xPath.setNamespaceContext( simpleNamespaceContextForInstallDoc );
      // The phase name is used as an element name, and only the first matching element anywhere in
      // the document is read.
      Element phaseTasks = (Element)xPath.selectSingleNode( root );
  
      if ( phaseTasks == null ) 
      {
        logger_.debug( "No tasks found for this phase" );
      }
      else 
      { 
        // go through the tasks and add to the list
        for (@SuppressWarnings("unchecked") 
        Iterator<Element> it = phaseTasks.elementIterator(); it.hasNext();) 
        {
          Element task = it.next();
          // Every child of a phase element must be named after a TaskType constant, currently only
          // "Task". Any other element name aborts the whole phase with IllegalArgumentException.
          TaskType type = Enum.valueOf( TaskType.class, task.getName() );
          // The status attribute is required on every task. A missing or unknown value makes
          // Enum.valueOf throw an unchecked exception, and that exception is not wrapped by the
          // JaxenException handler below.
          StatusType status = Enum.valueOf( StatusType.class, task.attributeValue( ATTRIB_STATUS ) );
          boolean isCommit = ( ( task.attributeValue( ATTRIB_COMMIT )  == null ) ? true : Boolean.parseBoolean( task.attributeValue( ATTRIB_COMMIT ) ) );
          FailureType fail = ( ( task.attributeValue( ATTRIB_FAIL )  == null ) ? FailureType.fatal : 
                               Enum.valueOf( FailureType.class, task.attributeValue( ATTRIB_FAIL ) ) );
          String name = task.attributeValue( ATTRIB_NAME );
       
          logger_.info("Evaluating task " + name);
          
          xPath = new Dom4jXPath( "d:Conditions/d:Condition" );
          xPath.setNamespaceContext( simpleNamespaceContextForInstallDoc );
          List conditions = xPath.selectNodes( task );
          boolean conditionsCheck = true;
          if (conditions.size() > 0)
          {
            for (@SuppressWarnings("unchecked")
            Iterator<Element> iter = conditions.iterator(); iter.hasNext() && conditionsCheck;)
            {
              Element condElem = iter.next();
              String condType = condElem.attributeValue("type");
              logger_.info("  Condition type: " + condType);
              Condition condition = null;
              // The condition type must name a ConditionType constant. A missing or unknown type
              // throws rather than being skipped.
              switch (Enum.valueOf(ConditionType.class, condType))
              {
                case os:
                  condition = new OSCondition();
                  break;
                case version:
                  condition = new VersionCondition();
                  break;
                case input:
                  condition = new InputCondition();
                  break;
                case value:
                  condition = new ValueCondition();
                  break;
              }
              if (null != condition)
              {
                if (false == condition.validate(callback, condElem))
                {
                  logger_.info("  condition failed");
                  conditionsCheck = false;
                }
              }
            }
          }
          else
            logger_.info("  No conditions");
          
          
          // only need to add it if its conditions hold and it is still pending or
          // if it is a non-committed operation or
          // if it was a fatal failed operation, in which case the entire
          // installation was aborted and needs to be retried, all operations.
          if ( ( ( StatusType.pending == status ) || 
                 ( !isCommit ) ||
                 ( ( StatusType.failed == status ) && 
                   ( FailureType.fatal == fail ) ) ) &&
               conditionsCheck ) 
          {
            logger_.info("  Adding to task list");
            switch (type) 
            {
              case Task:
                t = getTask( task );
                t.setPhase( phase );
                break;
            }
            
            // Duplicates are detected only among tasks queued in this call for this phase. A task
            // skipped by its status or conditions is never compared.
            if (tasks.containsKey(name))
              throw new InstallException("Task name " + name + " appears more than once in install document");
            
            tasks.put( name, t );
          }
  
          // Earlier results are recorded whether or not the task is queued again. A fatal failed
          // task that is re-queued stays "failed" in results until it reruns, so checkDependencies
          // rejects its dependents until then.
          if ( ( StatusType.completed == status ) || ( StatusType.failed == status ) ) 
          {
            logger_.debug( "Adding previous result of " + status + " for task " + name );
            results.put( name, status );
          }
        }
      }
    }
    catch (JaxenException je )
    {
      throw new InstallException("Error reading dom when getting tasks", je );
    }

    return tasks;
  }

  private void saveDOM() throws IOException {
    OutputFormat format = OutputFormat.createPrettyPrint();
    format.setLineSeparator(System.getProperty("line.separator"));
    // The whole document is rewritten on every save, using the platform line separator.
    XMLWriter writer = new XMLWriter( new FileOutputStream( installFile ), format );
    writer.write(  dom );
    writer.flush();
    writer.close();
  }

  /**
   * Sets the status of the given task.
   * If task.isCommit is true, then update the status attribute of the associated task node,
   * add the 'timeCompleted' attribute noting the current time, and write out the install doc.
   *
   * @param t Task to mark
   * @param status Status to mark task with
   * @throws InstallException 
   */
  private void setTaskStatus( AbstractDocumentTask t, StatusType status ) throws InstallException 
  {
    t.setStatus( status );
    String taskName = t.getName();

    logger_.debug( taskName + " " + status.toString() );
    
    //Need to update the results set, so that further tasks can be checked
    //to see if they can proceed or not.
    results.put( taskName, status );

    // need to change the attribute value of the task status only if we should commit it.
    if ( t.isCommit() ) 
    {
      try 
      {
        // Matches the Task element by name under any non-root element named after the task's
        // phase. The task name is embedded between single quotes in the expression.
        XPath xPath = new Dom4jXPath( "//*/d:" + t.getPhase() + "/d:Task[@" + ATTRIB_NAME + "='" + taskName + "']" );
        xPath.setNamespaceContext( simpleNamespaceContextForInstallDoc );
        Element task = (Element)xPath.selectSingleNode( dom );
        // addAttribute replaces an existing status, so the document always holds only the latest
        // status and time for each task.
        task.addAttribute( ATTRIB_STATUS, status.toString() );

        // record the time the status was set
        String dateStamp = DateFormatUtils.format( new Date(), TIME_FORMAT );
        task.addAttribute( ATTRIB_TIME_COMPLETED, dateStamp );
        saveDOM();
        logger_.debug( "Task set as completed." );
      }
      catch (IOException ioe)
      {
        throw new InstallException("Unable to save install doc", ioe);
      }
      catch (JaxenException je)
      {
        throw new InstallException("Unable to find task " + taskName + " under phase " + t.getPhase() + " in document to commit.", je);
      }
    }
  }
}

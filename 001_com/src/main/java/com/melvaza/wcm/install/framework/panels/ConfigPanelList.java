package com.melvaza.wcm.install.framework.panels;

import com.melvaza.wcm.install.framework.util.InputPanelInfo;

import java.util.LinkedList;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * This class has a static list to keep track of config panels whose input values are requested from the user
 * when navigating back and forward through the panel sequence.
 * The panel's used to populate the list elements are the ones that are cleared and consequently repopulated
 * each time a new panel sequence begins (a new component is added or removed form the list in the root component selection panel).
 * The class keeps a pointer to the current panel position in the series of config panels displayed.
 * It uses static state so that various modules in the installer and actions
 * can rely on a single instance of this list.
 */
public final class ConfigPanelList
{
   private static Logger logger = Logger.getLogger(ConfigPanelList.class);
   
   /**
    * LinkedList.get(i) walks the list, so each positional lookup costs linear time.
    */
   private static List<InputPanelInfo> panelList = new LinkedList<InputPanelInfo>();
   /**
    * -1 means before the first panel. The index can also reach size() when navigation runs past
    * the last panel.
    */
   private static int currentPanelIndex = -1;  

   //No instantiation of this class allowed
   private ConfigPanelList()
   {}
   
   /**
    * Appending moves an index that has run past the end back onto the last panel, so a later
    * getNextPanel continues into the newly added entries.
    */
   public static void addToList(InputPanelInfo pinfo)
   {
      if(currentPanelIndex == panelList.size())
      {
         currentPanelIndex--;
      }
      panelList.add(pinfo);
   }
   
   //removes all elements form the list. Sets the current index pointer to -1.
   public static void cleanList()
   {
      logger.debug("Cleaning panel list");
      panelList.clear();
      currentPanelIndex = -1;
   }
   
   //Gets the next panel to be used, depending on the position of the current one.
   public static InputPanelInfo getNextPanel()
   {
      InputPanelInfo pinfo= null;
      // Past the end the index advances up to size() and null is returned. With 3 panels at index 2, next
      // returns null and sets index 3; previous then returns panel 2.
      if(currentPanelIndex+1 >= panelList.size())
      {
         if(currentPanelIndex < panelList.size())
         {
            currentPanelIndex++;
         }
         return pinfo;
      }
      else{
         logger.debug("Getting next panel: " + (currentPanelIndex+1));
         pinfo = panelList.get(++currentPanelIndex);
      }
      return pinfo;
   }
   
   public static boolean isEmpty()
   {
      return panelList.isEmpty();
   }
      
   //Gets the previous panel to be used, depending on the position of the current one.
   public static InputPanelInfo getPreviousPanel()
   {
      InputPanelInfo pinfo = null;
      // Stepping back from the first panel returns null and resets to -1. It must not be called
      // again at -1, where get(-2) would throw.
      if(0 == currentPanelIndex)
      {
         currentPanelIndex = -1;
         return pinfo;
      }
      else
      {
         logger.debug("Getting previous panel: " + (currentPanelIndex-1));
         pinfo = panelList.get(--currentPanelIndex);
      }
      return pinfo;
   }
   
   public static int getSize()
   {
      return panelList.size();
   }
   
   /**
    * This is the current index, not a count: -1 before any panel, and size() once navigation has
    * run past the end.
    */
   public static int getProcessedListSize()
   {
      return currentPanelIndex;
   }
   
   //Just for testing
   public static void main(String[] args)
   {
      InputPanelInfo panelInfo1 = new InputPanelInfo(null,"FL","FL",null);
      InputPanelInfo panelInfo2 = new InputPanelInfo(null,"AC","AC",null);
      InputPanelInfo panelInfo3 = new InputPanelInfo(null,"CSC","CSC",null);
      
      addToList(panelInfo1);
      addToList(panelInfo2);
      addToList(panelInfo3);
     
      System.err.println(getNextPanel().getComponentName());
      System.err.println(getNextPanel().getComponentName());
      System.err.println(getNextPanel().getComponentName());
      getNextPanel();
      
      System.err.flush();
      System.err.println(getPreviousPanel().getComponentName());
      System.err.println(getPreviousPanel().getComponentName());
      System.err.println(getPreviousPanel().getComponentName());
      getPreviousPanel();
      
      InputPanelInfo panelInfo4 = new InputPanelInfo(null,"CS","CS",null);
      InputPanelInfo panelInfo5 = new InputPanelInfo(null,"TS","TS",null);
      InputPanelInfo panelInfo6 = new InputPanelInfo(null,"LSCS","LSCS",null);
 
      addToList(panelInfo4);
      addToList(panelInfo5);
      addToList(panelInfo6);
     
      System.err.println("-->" + getNextPanel().getComponentName());
      System.err.println("-->" + getNextPanel().getComponentName());
      System.err.println("-->" + getNextPanel().getComponentName());
      System.err.println("-->" + getNextPanel().getComponentName());
      System.err.println("-->" + getNextPanel().getComponentName());
      System.err.println("-->" + getNextPanel().getComponentName());
      getNextPanel();
      
      System.err.flush();
      System.out.println(getPreviousPanel().getComponentName());
      System.out.println(getPreviousPanel().getComponentName());
      System.out.println(getPreviousPanel().getComponentName());
      System.out.println(getPreviousPanel().getComponentName());
      System.out.println(getPreviousPanel().getComponentName());
      System.out.println(getPreviousPanel().getComponentName());
      System.out.flush();
      
   }
}

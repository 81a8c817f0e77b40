/*
 * Stands for a component installed on another machine inside the component selection manager. The
 * constructor registers the object with the manager; it then always reports itself as unavailable,
 * invisible and unselected, with no disk cost. Select, deselect, getOperation and isRevertable
 * throw UnsupportedOperationException, so selection code must test isAvailable first, as
 * PreInstall.selectComponentsFrom does before raising InstallException.
 */
package com.melvaza.wcm.install.framework;

import com.melvaza.wcm.install.api.ComponentOperation;

import java.math.BigInteger;

import org.apache.log4j.Logger;

/**
 * Class RemotelyInstalledComponent
 * <p>
 * A component installed on another machine; it can never be selected or deselected.
 * </p>
 * 
 */
public class RemotelyInstalledComponent extends AbstractPreInstallComponent
{
   private static final Logger LOGGER = Logger.getLogger(RemotelyInstalledComponent.class);

   private String machine = null;

   /** constructor
    *
    * @param csm CSM
    * @param name name
    * @param version version
    * @param remoteMachine machine
    */
   public RemotelyInstalledComponent(ComponentSelectionManager csm,
         String name,
         String version,
         String remoteMachine)
   {
      super(name, name, version, true);
      machine = remoteMachine;

      // A false result from addComponent only produces a warning; construction still finishes, and
      // the object is left unregistered.
      if(!csm.addComponent(this))
         LOGGER.warn("failed to add component to ComponentSelectionManager:" + getUniqueID());

      if (LOGGER.isDebugEnabled()) LOGGER.debug("created new RIC: " + getUniqueID());
   }

   public String getUniqueID()
   {
      // Adds a prefix and the machine to the base ID, so the same component name and version on
      // two machines gives two different IDs, e.g. "rem: " + base + ", m[hostA]".
      return "rem: " + super.getUniqueID() + ", m[" + machine + "]";
   }

   public boolean equals(Object other)
   {
      if(other == null)
         return false;
      if(! (other instanceof RemotelyInstalledComponent))
         return false;
      RemotelyInstalledComponent c = (RemotelyInstalledComponent) other;
      // Equality rests only on the unique ID, so two instances for the same component and machine
      // compare equal.
      return this.getUniqueID().equals(c.getUniqueID());
   }

   protected String internalState()
   {
      return super.internalState() + ", mach[" + machine + "]";
   }

   public boolean isAvailable()
   {
      return false;
   }

   public boolean isVisible()
   {
      return false;
   }

   public boolean isSelected()
   {
      return false;
   }

   public EventRecord select(boolean autoselectd)
   {
      throw new UnsupportedOperationException("remotely installed components should never be selected");
   }

   public EventRecord deselect()
   {
      throw new UnsupportedOperationException("remotely installed components should never be selected or deselected");
   }

   public BigInteger getDiskSpaceRequirement()
   {
      // A remote component never needs local disk space.
      return BigInteger.ZERO;
   }

   public ComponentOperation getOperation()
   {
      throw new UnsupportedOperationException("remotely installed components should not have an installation operation");
   }

   public String versionThatThisInstallsOver()
   {
      return null;
   }

   public boolean isRevertable()
   {
      throw new UnsupportedOperationException("it is not possible to know if remotely installed components can be reverted, and in any case, they can't be uninstalled remotely");
   }
}

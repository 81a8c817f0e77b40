package com.melvaza.wcm.install.framework.panels;

import com.melvaza.wcm.install.api.ComponentOperation;
import com.melvaza.wcm.install.api.Localizer;
import com.melvaza.wcm.install.api.VersionString;
import com.melvaza.wcm.install.framework.ComponentSelectionManager;
import com.melvaza.wcm.install.framework.ComponentSelectionTipGenerator;
import com.melvaza.wcm.install.framework.PreInstallComponent;
import com.melvaza.wcm.install.framework.util.LabelSortedSet;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Enumeration;
import java.util.EventObject;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import javax.swing.AbstractCellEditor;
import javax.swing.JCheckBox;
import javax.swing.JTree;
import javax.swing.ToolTipManager;
import javax.swing.UIManager;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeCellEditor;
import javax.swing.tree.TreeCellRenderer;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

import org.apache.log4j.Logger;

/**
 * Creates a check box tree based on the List of components passed. Components
 * are sorted by category with checkboxes. A leaf represents a component package
 * and the level above represents the category of the component.
 */

public class CheckBoxTreeManager extends MouseMotionAdapter {

    private JTree checkBoxTree = null;

    private DefaultMutableTreeNode rootNode = null;

    private ComponentSelectionPanelManager panelManager = null;

    /**
     * Set once a leaf's tip or a selection message has replaced the description, and never
     * cleared. The default is restored only after something changed it.
     */
    private boolean deaultDescriptionChanged = false;

    private static Logger logger = Logger.getLogger(CheckBoxTreeManager.class);

    public CheckBoxTreeManager() {

    }

    /**
     * Non-empty trees and the listeners call panelManager, so they need this constructor rather
     * than the empty one, which leaves it null.
     */
    public CheckBoxTreeManager(ComponentSelectionPanelManager panelManager) {
        this.panelManager = panelManager;
    }

    @Override
    public void mouseMoved(MouseEvent e) {

        // Only plain hovering updates the description; motion with a button held is ignored.
        if (e.getButton() == MouseEvent.NOBUTTON) {

            TreePath path = checkBoxTree.getPathForLocation(e.getX(), e.getY());
            if (path != null) {
                Object node = path.getLastPathComponent();

                if (node != null && node instanceof DefaultMutableTreeNode) {

                    DefaultMutableTreeNode treeNode = (DefaultMutableTreeNode) node;
                    Object userObject = treeNode.getUserObject();

                    // Leaves are assumed to hold a PreInstallComponent. The one-node message tree
                    // built for an empty list never gets this listener, so its String leaf is not
                    // reached here.
                    if (treeNode.isLeaf()) {

                        PreInstallComponent component = (PreInstallComponent) userObject;
                        deaultDescriptionChanged = true;
                        ComponentSelectionTipGenerator generator = new ComponentSelectionTipGenerator();
                        String message = component.generateTipWith(generator);
                        panelManager.setDescription(message);
                    } else {
                        // Hovering a category row, or empty space below, brings back the default
                        // text.
                        if (deaultDescriptionChanged) {
                            panelManager.setDescription(panelManager.getDefaultDescription());
                        }
                    }
                }
            } else {
                if (deaultDescriptionChanged) {
                    panelManager.setDescription(panelManager.getDefaultDescription());
                }
            }
        }
    }

    /**
     * Creates a check box tree based on the List of components passed.
     * Components are sorted by category with checkboxes. A leaf represents a
     * component package and the level above represents the category of the
     * component. The tree is added to the panel.
     * 
     * @param preInstallComponentList
     * @return the new tree
     */
    public JTree reCreateTree(ArrayList<PreInstallComponent> preInstallComponentList) {

        // An empty list yields a single message node with no check-box renderer, editor or
        // listener. The tree is added to the panel when a panel manager is set.
        if (preInstallComponentList.size() == 0) {
            Localizer resourceBundle = new Localizer();
            String noPackageFound = resourceBundle.getLocalizedString("preinstall.error.NoPackage"); //$NON-NLS-1$
            DefaultTreeModel treeModel = new DefaultTreeModel(new DefaultMutableTreeNode(noPackageFound));
            checkBoxTree = new JTree(treeModel);
            if (panelManager != null) {
                panelManager.addTreeToPanel(checkBoxTree);
            }
            return checkBoxTree;
        }

        TreeMap<String, Object> labelToObjectMap = sortAndGroupPreInstallComponents(preInstallComponentList);
        DefaultTreeModel treeModel = createTreeModel(labelToObjectMap);
        checkBoxTree = new JTree(treeModel);
        // Unlike createTree, this adds the tree to the panel itself before configuring it.
        panelManager.addTreeToPanel(checkBoxTree);
        treeModel.reload();
        checkBoxTree.setEditable(true);
        // Hiding the root makes categories and uncategorized components the top-level rows.
        checkBoxTree.setRootVisible(false);
        ToolTipManager.sharedInstance().registerComponent(checkBoxTree);
        checkBoxTree.setCellRenderer(new CheckBoxTreeRenderer());
        // Must follow setCellRenderer, because the editor's constructor casts the current renderer
        // to CheckBoxTreeRenderer and would fail on the default one.
        checkBoxTree.setCellEditor(new CheckBoxNodeEditor(checkBoxTree));
        checkBoxTree.addMouseMotionListener(this);
        expandAll(checkBoxTree);
        return checkBoxTree;
    }

    /**
     * Creates a check box tree based on the List of components passed.
     * Components are sorted by category with checkboxes. A leaf represents a
     * component package and the level above represents the category of the
     * component.
     * 
     * @param preInstallComponentList
     * @param selectionManager
     * @return the new tree
     */
    public JTree createTree(ArrayList<PreInstallComponent> preInstallComponentList, ComponentSelectionManager selectionManager) {

        if (preInstallComponentList.size() == 0) {
            Localizer resourceBundle = new Localizer();
            String noPackageFound = resourceBundle.getLocalizedString("preinstall.error.NoPackage"); //$NON-NLS-1$
            DefaultTreeModel treeModel = new DefaultTreeModel(new DefaultMutableTreeNode(noPackageFound));
            checkBoxTree = new JTree(treeModel);
            return checkBoxTree;
        }

        TreeMap<String, Object> labelToObjectMap = sortAndGroupPreInstallComponents(preInstallComponentList);
        DefaultTreeModel treeModel = createTreeModel(labelToObjectMap);
        checkBoxTree = new JTree(treeModel);
        checkBoxTree.setEditable(true);
        checkBoxTree.setRootVisible(false);
        ToolTipManager.sharedInstance().registerComponent(checkBoxTree);
        checkBoxTree.setCellRenderer(new CheckBoxTreeRenderer());
        checkBoxTree.setCellEditor(new CheckBoxNodeEditor(checkBoxTree));
        checkBoxTree.addMouseMotionListener(this);
        expandAll(checkBoxTree);
        return checkBoxTree;
    }

    /**
     * Top-level rows follow the TreeMap's key order, so uncategorized components and categories
     * are interleaved by label. Category nodes hold the label string, not the list.
     */
    private DefaultTreeModel createTreeModel(TreeMap<String, Object> labelToObjectMap) {

        rootNode = new DefaultMutableTreeNode("Root Node");

        PreInstallComponent preInstallComponent = null;
        DefaultMutableTreeNode treeNode = null;
        DefaultMutableTreeNode categoryNode = null;
        Iterator<String> iter = labelToObjectMap.keySet().iterator();

        while (iter.hasNext()) {

            String label = iter.next();
            Object obj = labelToObjectMap.get(label);

            if (obj instanceof PreInstallComponent) {
                preInstallComponent = (PreInstallComponent) obj;
                treeNode = new DefaultMutableTreeNode(preInstallComponent);
                rootNode.add(treeNode);
                continue;
            }

            if (obj instanceof ArrayListWithLabel) {

                ArrayListWithLabel preInstallComponentList = (ArrayListWithLabel) obj;
                categoryNode = new DefaultMutableTreeNode(preInstallComponentList.getLabel());
                categoryNode.setAllowsChildren(true);

                for (int j = 0; j < preInstallComponentList.size(); j++) {

                    preInstallComponent = preInstallComponentList.get(j);
                    treeNode = new DefaultMutableTreeNode(preInstallComponent);
                    categoryNode.add(treeNode);
                }

                rootNode.add(categoryNode);
            }
        }

        DefaultTreeModel treeModel = new DefaultTreeModel(rootNode);
        return treeModel;
    }

    /**
     * Uncategorized components are keyed by their own label followed by a separator and their list
     * index, and categories by category name, in one map, so no entry replaces another.
     */
    private TreeMap<String, Object> sortAndGroupPreInstallComponents(ArrayList<PreInstallComponent> preInstallComponentList) {

        TreeMap<String, Object> labelToObjectMap = new TreeMap<String, Object>();
        HashMap<String, LabelSortedSet> map = new HashMap<String, LabelSortedSet>();
        for (int i = 0; i < preInstallComponentList.size(); ++i) {

            PreInstallComponent component = preInstallComponentList.get(i);
            String category = component.getCategory();

            if (category == null) {

                labelToObjectMap.put(component.getLabel() + '\u0000' + i, component);
            } else {

                // The first component of a category creates its set; later ones join it.
                if (map.get(category) == null) {

                    LabelSortedSet componentSet = new LabelSortedSet();
                    componentSet.add(component);
                    map.put(category, componentSet);
                } else {

                    Collection<PreInstallComponent> componentList = (Collection<PreInstallComponent>) map.get(category);
                    componentList.add(component);
                }

            }
        }

        // HashMap order is arbitrary here; the TreeMap puts categories back in key order. Within a
        // category the list keeps the set's iteration order.
        Set<Map.Entry<String, LabelSortedSet>> entries = map.entrySet();

        Iterator<Map.Entry<String, LabelSortedSet>> entryIter = entries.iterator();

        while (entryIter.hasNext()) {

            Map.Entry<String, LabelSortedSet> entry = entryIter.next();

            String key = entry.getKey();
            ArrayListWithLabel list = new ArrayListWithLabel(key);
            LabelSortedSet value = entry.getValue();
            Iterator<PreInstallComponent> compIter = value.iterator();

            while (compIter.hasNext()) {

                PreInstallComponent c = compIter.next();
                list.add(c);
            }

            labelToObjectMap.put(list.getLabel(), list);
        }

        return labelToObjectMap;
    }

    private class CheckBoxTreeRenderer implements TreeCellRenderer {

        private JCheckBox checkBoxRenderer;

        private DefaultTreeCellRenderer categoryRenderer;

        private Color selectionBorderColor;

        private Color selectionForeground;

        private Color selectionBackground;

        private Color textForeground;

        private Color textBackground;

        protected JCheckBox getCheckBox() {

            return checkBoxRenderer;
        }

        protected void setCheckBox(JCheckBox checkbox) {
            this.checkBoxRenderer = checkbox;
        }

        public CheckBoxTreeRenderer() {

            checkBoxRenderer = new JCheckBox();
            categoryRenderer = new DefaultTreeCellRenderer();
            Font fontValue = UIManager.getFont("Tree.font");

            if (fontValue != null) {
                checkBoxRenderer.setFont(fontValue);
            }

            Boolean booleanValue = (Boolean) UIManager.get("Tree.drawsFocusBorderAroundIcon");
            checkBoxRenderer.setFocusPainted((booleanValue != null) && (booleanValue.booleanValue()));
            selectionBorderColor = UIManager.getColor("Tree.selectionBorderColor");
            selectionForeground = UIManager.getColor("Tree.selectionForeground");
            selectionBackground = UIManager.getColor("Tree.selectionBackground");
            textForeground = UIManager.getColor("Tree.textForeground");
            textBackground = UIManager.getColor("Tree.textBackground");
        }

        public Component getTreeCellRendererComponent(JTree tree, Object value, boolean selected, boolean expanded, boolean leaf, int row, boolean hasFocus) {

            Object userObject = ((DefaultMutableTreeNode) value).getUserObject();
            PreInstallComponent preInstallComponent;

            // A fresh check box is made on every call, so the component handed to the editor is
            // not reused for later painting.
            checkBoxRenderer = new JCheckBox();

            if (userObject instanceof PreInstallComponent) {

                preInstallComponent = (PreInstallComponent) userObject;

                String label = preInstallComponent.getLabel();
                String version = preInstallComponent.getVersion();

                // Revertable components show the described form of their version string.
                if (preInstallComponent.isRevertable()) {
                    VersionString versioString = new VersionString(version);
                    version = versioString.describeVersionString();
                }

                String typeString = "";
                ComponentOperation operation = preInstallComponent.getOperation();

                // The operation must be non-null, since name() is called on it directly.
                typeString = "(" + operation.name() + ")";

                checkBoxRenderer.setText(label + " " + version + " " + typeString);
                checkBoxRenderer.setSelected(false);
                checkBoxRenderer.setEnabled(tree.isEnabled());

                if (selected) {
                    checkBoxRenderer.setForeground(selectionForeground);
                    checkBoxRenderer.setBackground(selectionBackground);
                } else {
                    checkBoxRenderer.setForeground(textForeground);
                    checkBoxRenderer.setBackground(textBackground);
                }

                if ((preInstallComponent.getOperation()).equals(ComponentOperation.REINSTALL)) {
                    checkBoxRenderer.setSelected(false);
                    checkBoxRenderer.setEnabled(false);
                }

                // This is always true at this point. The enabled and selected state set above is
                // replaced here, while the colors chosen above stay.
                if (userObject instanceof PreInstallComponent) {

                    PreInstallComponent componentNode = (PreInstallComponent) userObject;
                    checkBoxRenderer.setEnabled(true);
                    checkBoxRenderer.setText(label + " " + version + " " + typeString);
                    checkBoxRenderer.setSelected(componentNode.isSelected());

                    // An available component auto-selected for INSTALL or UPGRADE is drawn
                    // disabled, so it cannot be toggled from the view. Otherwise the box is
                    // enabled only when the component is available. getMetadata is reached only
                    // for available INSTALL or UPGRADE components.
                    if ((componentNode.getOperation().equals(ComponentOperation.INSTALL) || componentNode.getOperation().equals(ComponentOperation.UPGRADE))
                            && componentNode.isAvailable() && componentNode.getMetadata().getAutoSelect()) {
                        checkBoxRenderer.setEnabled(false);
                    } else {
                        checkBoxRenderer.setEnabled(componentNode.isAvailable());
                    }

                    // REINSTALL always ends unchecked and disabled, whatever was set before.
                    if ((componentNode.getOperation()).equals(ComponentOperation.REINSTALL)) {
                        checkBoxRenderer.setSelected(false);
                        checkBoxRenderer.setEnabled(false);
                    }
                }
                return this.checkBoxRenderer;
            } else {

                // Category rows get the standard label look.
                categoryRenderer.getTreeCellRendererComponent(tree, value, selected, expanded, leaf, row, hasFocus);
                return this.categoryRenderer;
            }

        }
    }

    private class CheckBoxNodeEditor extends AbstractCellEditor implements TreeCellEditor {

        private static final long serialVersionUID = 4108909124857691870L;

        private CheckBoxTreeRenderer renderer = null;

        private PreInstallComponent checkBoxNode = null;

        private DefaultMutableTreeNode treeNode = null;

        private JTree tree;

        public CheckBoxNodeEditor(JTree tree) {

            this.tree = tree;
            renderer = (CheckBoxTreeRenderer) tree.getCellRenderer();
        }

        public Component getTreeCellEditorComponent(JTree aTree, Object value, boolean selected, boolean expanded, boolean leaf, int row) {

            // Drawn as selected and focused so the box being edited uses the selection colors.
            Component editor = renderer.getTreeCellRendererComponent(aTree, value, true, expanded, leaf, row, true);

            // A new listener goes on the new box each call, so listeners do not pile up on one
            // component.
            ItemListener itemListener = new ItemListener() {

                public void itemStateChanged(ItemEvent itemEvent) {

                    JCheckBox checkbox = (JCheckBox) itemEvent.getItem();
                    checkbox.setSelected(itemEvent.getStateChange() == ItemEvent.SELECTED);
                    // Later painting replaces the renderer's box. Handing this one back lets
                    // getCellEditorValue read the box that was actually clicked.
                    renderer.setCheckBox(checkbox);
                    // Ends editing at once, so the click is applied through getCellEditorValue
                    // without waiting for focus to leave.
                    fireEditingStopped();
                }
            };

            if (editor instanceof JCheckBox) {

                ((JCheckBox) editor).addItemListener(itemListener);
            }

            DefaultMutableTreeNode node = (DefaultMutableTreeNode) value;
            // isCellEditable admits only component leaves, so the user object here is a
            // PreInstallComponent.
            checkBoxNode = (PreInstallComponent) node.getUserObject();

            return editor;
        }

        /**
         * Editing starts only on a left-button click on a leaf whose component is available;
         * keyboard and other events never start it.
         */
        public boolean isCellEditable(EventObject event) {

            boolean returnValue = false;
            if (event instanceof MouseEvent) {

                MouseEvent mouseEvent = (MouseEvent) event;

                if (mouseEvent.getButton() == MouseEvent.BUTTON1) {

                    TreePath path = tree.getPathForLocation(mouseEvent.getX(), mouseEvent.getY());

                    if (path != null) {

                        Object node = path.getLastPathComponent();

                        if (node != null && node instanceof DefaultMutableTreeNode) {

                            treeNode = (DefaultMutableTreeNode) node;
                            Object userObject = treeNode.getUserObject();

                            if (treeNode.isLeaf()) {
                                checkBoxNode = (PreInstallComponent) userObject;
                            }

                            returnValue = ((treeNode.isLeaf()) && ((userObject instanceof PreInstallComponent) && checkBoxNode.isAvailable()));
                        }
                    }
                }
            }

            return returnValue;
        }

        /**
         * Returning the component matters: the tree model stores this value as the node's user
         * object, and the renderer and listeners cast it back to PreInstallComponent.
         */
        public Object getCellEditorValue() {

            JCheckBox checkbox = renderer.getCheckBox();

            if (checkbox.isSelected()) {

                // A message is shown only when select or deselect returns a record.
                PreInstallComponent.EventRecord record = checkBoxNode.select(true);
                if (record != null) {
                    ComponentSelectionTipGenerator generator = new ComponentSelectionTipGenerator();
                    String message = checkBoxNode.generateSelectionTipWith(generator, record);
                    deaultDescriptionChanged = true;
                    panelManager.setDescription2(message);
                }
            } else {

                PreInstallComponent.EventRecord record = checkBoxNode.deselect();

                if (record != null) {
                    ComponentSelectionTipGenerator generator = new ComponentSelectionTipGenerator();
                    String message = checkBoxNode.generateSelectionTipWith(generator, record);
                    deaultDescriptionChanged = true;
                    panelManager.setDescription2(message);
                }
            }

            // The Next button follows hasSelectedComponents after every toggle.
            boolean selected = panelManager.hasSelectedComponents();

            panelManager.setNextButtonEnabled(selected);
            tree.revalidate();
            tree.repaint();
            return checkBoxNode;
        }
    }

    /**
     * Carries the category name with its components; toString returns that name.
     */
    private static class ArrayListWithLabel extends ArrayList<PreInstallComponent> {

        private static final long serialVersionUID = 7706371873696247542L;

        private String label = null;

        public ArrayListWithLabel(String label) {

            this.label = label;
        }

        public String getLabel() {

            return label;
        }

        @Override
        public String toString() {
            return label;
        }
    }

    private void expandAll(JTree tree) {

        TreeNode root = (TreeNode) tree.getModel().getRoot();
        expandAllNonLeafNode(tree, new TreePath(root));

    }

    private void expandAllNonLeafNode(JTree tree, TreePath parent) {

        TreeNode node = (TreeNode) parent.getLastPathComponent();
        // This is always true, and leaves simply have no children to walk. Children are expanded
        // before their parent, and expandPath does nothing for a leaf.
        if (node.getChildCount() >= 0) {
            @SuppressWarnings("rawtypes")
            Enumeration e = node.children();
            while (e.hasMoreElements()) {
                TreeNode n = (TreeNode) e.nextElement();
                TreePath path = parent.pathByAddingChild(n);
                expandAllNonLeafNode(tree, path);
            }
        }

        tree.expandPath(parent);
    }

}

package com.melvaza.wcm.install.framework.ia.panel;

import com.melvaza.wcm.install.api.Callback;
import com.melvaza.wcm.install.api.Localizer;
import com.melvaza.wcm.install.framework.ia.IAUtils;
import com.melvaza.wcm.install.framework.ia.StringEncryptor;
import com.melvaza.wcm.install.framework.metadata.BrowserField;
import com.melvaza.wcm.install.framework.metadata.Field;
import com.melvaza.wcm.install.framework.metadata.InputPanelBean;
import com.melvaza.wcm.install.framework.metadata.LocalizedField;
import com.melvaza.wcm.install.util.InstallException;
import com.jgoodies.forms.layout.CellConstraints;
import com.jgoodies.forms.layout.ColumnSpec;
import com.jgoodies.forms.layout.FormLayout;
import com.jgoodies.forms.layout.RowSpec;
import com.zerog.ia.api.pub.CustomCodePanel;
import com.zerog.ia.api.pub.CustomCodePanelProxy;
import com.zerog.ia.api.pub.GUIAccess;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.concurrent.ConcurrentHashMap;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.filechooser.FileNameExtensionFilter;

import org.apache.commons.lang3.BooleanUtils;
import org.apache.commons.lang3.StringUtils;

/**
 * Swing panel for an installer wizard step, built from the field list of the current panel bean.
 * Each field becomes a label, a widget and an optional description row in a seven-column form
 * layout. Values are read from the callback when the panel is shown and written back by
 * saveValues() when the user moves forward.
 */
public class DynamicInputPanel extends AbstractInputPanel implements ActionListener {
    protected int mPadding = 10;
    protected int mSubLabelPadding = 0;
    protected int mFieldPadding = 8;
    protected Font mFieldFont = new Font("sansserif", Font.PLAIN, 11);
    protected Font mDescriptionFont = new Font("sansserif", Font.PLAIN, 10);
    protected Localizer mLocalizer = null;
    protected InputPanelBean mPanelBean = null;
    protected Callback mCallback = null;
    protected BasicInputPanel mMainPanel = null;
    /**
     * Holds only the fields that got a widget; hidden and unknown types are never entered, so
     * saveValues() never writes them. A ConcurrentHashMap gives no iteration order and accepts no
     * null keys or values.
     */
    protected Map<Field, JComponent> mFieldWidgetMap = null;
    protected StringEncryptor mEncryptor = null;
    protected RadioActionListener radioListener = new RadioActionListener();

    public DynamicInputPanel() {
        mFieldWidgetMap = new ConcurrentHashMap<Field, JComponent>();
    }

    /**
     * Rebuilds the whole panel on every call. Existing children and widget entries are dropped
     * first, so revisiting the step does not stack a second form or keep stale widgets.
     */
    public boolean setupUI(CustomCodePanelProxy proxy) {
        this.removeAll();

        mFieldWidgetMap.clear();
        
        int inputPanelHeight = 0;
        int mainPanelHeight = 0;

        mEncryptor = new StringEncryptor(proxy);
        mPanelBean = (InputPanelBean) IAUtils.getCurrentPanelBean(proxy);
        mCallback = IAUtils.getCurrentCallback(proxy);
        mLocalizer = IAUtils.getLocalizer(proxy);

        String panelId = mPanelBean.getId();

        if (mLogger.isDebugEnabled()) {
            mLogger.debug("setupUI: processing panel: " + panelId);
        }

        LocalizedField title = this.mPanelBean.getTitle();
        LocalizedField description = this.mPanelBean.getDescription();
        String titleText = "";
        String descriptionText = "";
        String componentLabel = mCallback.getComponent().getLabel();

        // If a title is configured but resolves to null, the title stays empty rather than falling
        // back to the component label. With no title, the component label is used alone; otherwise
        // the result looks like "Label: Title".
        if (title != null) {
            String componentTitle = resolveLocalizedFieldText(title, mLocalizer);

            if (componentTitle != null) {
                titleText = componentLabel.concat(": ").concat(componentTitle);
            }
        } else {
            titleText = componentLabel;
        }

        if (description != null) {
            descriptionText = resolveLocalizedFieldText(description, mLocalizer);
        }

        if (mLogger.isDebugEnabled()) {
            mLogger.debug("setupUI: panelId: " + panelId + ", title: " + titleText + ", description: " + descriptionText);
        }

        // initialize the main panel
        JPanel formPanel = buildFormPanel(proxy);

        this.mMainPanel = new BasicInputPanel(titleText, descriptionText, formPanel);
        this.mMainPanel.initComponents();

        Dimension dim = formPanel.getPreferredSize();
        inputPanelHeight = dim.height;
        
        dim = mMainPanel.getPreferredSize();
        mainPanelHeight = dim.height;
        
        // On Linux only, the panel is wrapped in a scroll pane once the form needs more than half
        // the main panel's preferred height. For example, a 400 px main panel with a 250 px form
        // gets scrolled.
        if(System.getProperty("os.name").startsWith("Linux") && inputPanelHeight > (mainPanelHeight/2)) {
            JScrollPane mMainPanelContainer = new JScrollPane(this.mMainPanel);
            add(mMainPanelContainer, BorderLayout.CENTER);
        } else {
            add(this.mMainPanel, BorderLayout.CENTER);
        }
        
        return true;
    }

    /** Given a proxy, builds and returns a panel containing the input panel fields
     * 
     * @param proxy
     * @return JPanel
     */
    @SuppressWarnings("serial")
    protected JPanel buildFormPanel(CustomCodePanelProxy proxy) {
        Field[] fields = this.mPanelBean.getFieldArray();
        int fieldCount = fields.length;

        if (mLogger.isDebugEnabled()) {
            mLogger.debug("buildFormPanel: processing " + fieldCount + " fields.");
        }

        // build a panel context to use for building the form panel
        PanelContext panelContext = new PanelContext();

        // The form starts and ends with an mPadding row; fields are separated by mFieldPadding
        // rows.
        panelContext.addPaddingRow(mPadding + "px");

        for (Field field : fields) {
            String type = field.getType().toString();

            if (type.equalsIgnoreCase("text")) {
                buildTextField(field, panelContext);
            } else if (type.equalsIgnoreCase("checkbox")) {
                buildCheckBoxField(field, panelContext);
            } else if (type.equalsIgnoreCase("radio")) {
                buildRadioButtonField(field, panelContext);
            } else if (type.equalsIgnoreCase("browser")) {
                buildBrowserField(field, panelContext);
            } else if (type.equalsIgnoreCase("hidden")) {
                // Hidden fields add no rows and no widget. They still receive a trailing padding
                // row below, as unknown types do.
                if (mLogger.isDebugEnabled()) {
                    mLogger.debug("buildFormPanel: skipping hidden field: " + field.getName());
                }

            } else if (type.equalsIgnoreCase("combobox")) {
                buildComboBoxField(field, panelContext);
            } else {
                // log an error for unimplemented or unknown field types
                mLogger.error("buildFormPanel: invalid field type: " + type + ", skipping field.");
            }

            // Compared by identity against the last array element. Only the final field gets no
            // separator row, so a panel of three fields gets two separators.
            if (fields[fieldCount - 1] != field) {
                // if not done with the last field, add a padding row
                panelContext.addPaddingRow(mFieldPadding + "px");
            }
        }

        panelContext.addPaddingRow(mPadding + "px");

        JPanel panel = contextToPanel(panelContext);

        return panel;
    }

    /** Sets up and returns a panel for a given panel context
     * 
     * @param panelContext
     * @return JPanel
     */
    protected JPanel contextToPanel(PanelContext panelContext) {
        // Seven columns. Text and combo labels span 1 to 3 with the widget in 5 to 7. Checkbox and
        // radio widgets sit in column 1 with their label in 3 to 7. Browser rows span all seven,
        // with the browse button in column 7.
        ColumnSpec[] columnSpecs = new ColumnSpec[] {
                /* first column, the panel border */
                ColumnSpec.decode("center:15dlu:none"),
                /* second column, the field padding (also left side) */
                ColumnSpec.decode(mFieldPadding + "px"),
                /* third column, the label/expand (right side) column, resizable */
                ColumnSpec.decode("left:[100dlu,pref]"),
                /* fourth column, the field padding (also center) */
                ColumnSpec.decode(mFieldPadding + "px"),
                /* fifth column, the field/expand (left side) column, resizable */
                ColumnSpec.decode("fill:pref:grow"),
                /* sixth column, the field padding (also right side) */
                ColumnSpec.decode(mFieldPadding + "px"),
                /* seventh column, the panel border */
                ColumnSpec.decode("right:pref") };

        // The row specs must already be complete here. Components are placed by row index, so
        // every row a builder uses must have been added to the context before this call.
        FormLayout layout = new FormLayout(columnSpecs, panelContext.getRowSpecs());
        JPanel panel = new JPanel(layout, true);

        panel.setBackground(Color.WHITE);
        panel.setBorder(BorderFactory.createEmptyBorder());

        RowSpec[] rowSpecs = panelContext.getRowSpecs();
        Map<JComponent, CellConstraints> componentConstraintMap = panelContext.getComponentConstraintMap();

        if (mLogger.isDebugEnabled()) {
            mLogger.debug("contextToPanel: building form panel: " + " rowCount: " + rowSpecs.length + ", componentCount: " + componentConstraintMap.size());
        }

        // FormLayout rows are 1-based, so row n's components are held at list index n - 1 in the
        // context.
        int rowIndex = 1;
        List<JComponent> components = null;

        for (RowSpec spec : rowSpecs) {
            components = panelContext.getComponents(rowIndex);

            int componentCount = components.size();

            if (mLogger.isDebugEnabled()) {
                mLogger.debug("contextToPanel: building row " + rowIndex + ", spec: " + spec + ", componentCount: " + componentCount);
            }

            for (JComponent component : components) {
                CellConstraints constraints = componentConstraintMap.get(component);

                // The constraints stored in the context are per-component copies, so each
                // component keeps its own cell even though builders reuse one CellConstraints.
                panel.add(component, constraints);

                if (mLogger.isDebugEnabled()) {
                    mLogger.debug("contextToPanel: added component: " + component.getName() + ", type: " + component.getClass().getSimpleName() + ", cellConstraints: " + constraints.toShortString(layout));
                }
            }

            if (mLogger.isDebugEnabled()) {
                mLogger.debug("contextToPanel: row " + rowIndex + " complete.");
            }

            rowIndex++;

        }

        if (mLogger.isDebugEnabled()) {
            mLogger.debug("contextToPanel: form panel complete.");
        }

        return panel;
    }

    /** Builds a text field and adds it to a given panel context
     * 
     * @param field
     * @param panelContext
     */
    protected void buildTextField(final Field field, PanelContext panelContext) {
        if (mLogger.isDebugEnabled()) {
            mLogger.debug("buildTextFieldPanel: building text field: " + field.getName());
        }

        String fieldValueVariable = this.mPanelBean.getId() + "." + field.getName();

        LocalizedField fieldLabel = field.getLabel();
        LocalizedField fieldDescription = field.getDescription();
        LocalizedField fieldTooltip = field.getTooltip();
        String labelText = fieldLabel == null ? "" : resolveLocalizedFieldText(fieldLabel, mLocalizer);
        String descriptionText = fieldDescription == null ? "" : resolveLocalizedFieldText(fieldDescription, mLocalizer);
        String tooltipText = fieldTooltip == null ? "" : resolveLocalizedFieldText(fieldTooltip, mLocalizer);
        // A field is enabled unless the enabled flag is explicitly set and false.
        boolean enabled = (!field.isSetEnabled()) || (field.getEnabled() == true);

        // configure rows for this field
        RowSpec[] specs = RowSpec.decodeSpecs("pref" + (StringUtils.isNotEmpty(descriptionText) ? ",pref" : ""));

        if (mLogger.isDebugEnabled()) {
            mLogger.debug("buildTextField: field: " + field.getName() + ", adding " + specs.length + " rows.");
        }

        // Must be read before the first add(RowSpec). It is the 1-based index the label row is
        // about to get, and rowIndex + 1 is the description row.
        int rowIndex = panelContext.getNextRowIndex();
        CellConstraints cc = new CellConstraints();

        // add label component to the panel
        panelContext.add(specs[0]);

        JLabel label = new JLabel(labelText);

        label.setName(field.getName() + ":label");
        label.setFont(mFieldFont);
        label.setEnabled(enabled);
        label.setToolTipText(tooltipText);

        // The label spans columns 1 to 3 and the text field spans 5 to 7, leaving column 4 as the
        // gap between them.
        panelContext.add(label, cc.xyw(1, rowIndex, 3));

        // add an empty text field component to the panel
        JTextField textField = field.getPasswordField() ? new JPasswordField() : new JTextField();

        textField.setName(field.getName());
        textField.setBackground(Color.WHITE);
        textField.setFont(mFieldFont);
        textField.setEnabled(enabled);
        
        // Clicking the label moves keyboard focus into the text field.
        label.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent e) {
                textField.requestFocusInWindow();
            }
            
        });

        // retrieve the install value associated with this field and initialize the text field value.
        // password values that are not flagged for encryption are decrypted before display.

        String value = null;

        // A lookup failure is treated the same as no stored value.
        try {
            value = mCallback.getUserInputValue(field.getName());
        } catch (InstallException e) {
            // value will be null here
        }

        // if we have a value associated with this field, use it.  otherwise check to see if a default field is specified
        if (StringUtils.isNotEmpty(value)) {

            // A stored password that is not flagged for encryption is decrypted before display.
            // Values from the reference field or the default are shown as they are.
            textField.setText(
                    field.getPasswordField() && !mEncryptor.shouldBeEncrypted(field.getName()) ? mEncryptor.decrypt(value) : value);
        }
        else {
            // Lookup order: the field's own stored value, then the value stored under the
            // reference field's name, then the literal default. The first non-empty value wins.
            if (StringUtils.isNotEmpty(field.getDefaultValueRefField())) {
                try {
                    value = mCallback.getUserInputValue(field.getDefaultValueRefField());

                    if (StringUtils.isNotEmpty(value)) {
                        textField.setText(value);
                    }
                } catch (InstallException e) {
                    // no worries
                }
            }

            // value may now hold the reference field's result. The literal default applies only
            // when that is also empty.
            if (StringUtils.isEmpty(value) && StringUtils.isNotEmpty(field.getDefaultValue())) {
                textField.setText(field.getDefaultValue());
            }
        }
        // Added to the current row, which is still the label row because no new RowSpec has been
        // added since.
        panelContext.add(textField, cc.xyw(5, rowIndex, 3));
        mFieldWidgetMap.put(field, textField);

        // if a description is available, add it as a separate row in the panel
        if (StringUtils.isNotEmpty(descriptionText)) {
            panelContext.add(specs[1]);

            JLabel description = new JLabel(descriptionText);

            description.setName(field.getName() + ":description");
            description.setFont(mDescriptionFont);
            description.setToolTipText(tooltipText);

            // The description row is only added to the context when a description exists, so no
            // empty row is reserved.
            panelContext.add(description, cc.xyw(1, rowIndex + 1, 7));
        }
    }

    /** Builds a check box field and adds it to a given panel context
     * 
     * @param field
     * @param panelContext
     */
    protected void buildCheckBoxField(final Field field, PanelContext panelContext) {
        if (mLogger.isDebugEnabled()) {
            mLogger.debug("buildCheckboxPanel: building check box field: " + field.getName());
        }

        String fieldValueVariable = this.mPanelBean.getId() + "." + field.getName();

        LocalizedField fieldLabel = field.getLabel();
        LocalizedField fieldDescription = field.getDescription();
        LocalizedField fieldTooltip = field.getTooltip();
        String labelText = fieldLabel == null ? "" : resolveLocalizedFieldText(fieldLabel, mLocalizer);
        String descriptionText = fieldDescription == null ? "" : resolveLocalizedFieldText(fieldDescription, mLocalizer);
        String tooltipText = fieldTooltip == null ? "" : resolveLocalizedFieldText(fieldTooltip, mLocalizer);
        boolean enabled = (!field.isSetEnabled()) || (field.getEnabled() == true);

        // configure rows for this field
        RowSpec[] specs = RowSpec.decodeSpecs("pref" + (StringUtils.isNotEmpty(descriptionText) ? ",pref" : ""));

        if (mLogger.isDebugEnabled()) {
            mLogger.debug("buildCheckBoxField: field: " + field.getName() + ", adding " + specs.length + " rows.");
        }

        int rowIndex = panelContext.getNextRowIndex();
        CellConstraints cc = new CellConstraints();

        // add label component to the panel
        panelContext.add(specs[0]);

        JLabel label = new JLabel(labelText);

        label.setName(field.getName() + ":label");
        label.setFont(mFieldFont);
        label.setEnabled(enabled);
        label.setToolTipText(tooltipText);

        // The checkbox sits in column 1, so the label starts at column 3 and spans to the right
        // border.
        panelContext.add(label, cc.xyw(3, rowIndex, 5));

        // add a checkbox component to the panel
        final JCheckBox checkBoxField = new JCheckBox();

        checkBoxField.setName(field.getName());
        checkBoxField.setBackground(Color.WHITE);
        checkBoxField.setEnabled(enabled);
        checkBoxField.setToolTipText(tooltipText);
        
        label.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent e) {
                // A click on the label toggles the box only when the field is enabled, so a
                // disabled box cannot be changed through its label.
                if (enabled) {
                    checkBoxField.setSelected(!checkBoxField.isSelected());
                }
            }
        });
        
        // retrieve the install value associated with this field and initialize the check box value.
        // if we have a value associated with this field, use it.  otherwise check to see if a default field is specified

        String value = null;

        try {
            value = mCallback.getUserInputValue(field.getName());
        } catch (InstallException e) {
            // value will be null here
        }

        // Parsed with BooleanUtils.toBoolean, so "true", "yes" and "on" select the box and any
        // other text leaves it cleared.
        if (StringUtils.isNotEmpty(value)) {
            // value present in input value map.  use it.
            // note: there is no need to check for an encryption requirement here
            checkBoxField.setSelected(BooleanUtils.toBoolean(value));
        }
        else {
            // no value specified, use the field's default value if any
            if (StringUtils.isNotEmpty(field.getDefaultValue())) {
                checkBoxField.setSelected(BooleanUtils.toBoolean(field.getDefaultValue()));
            }
        }
        // Placed in the same row as the label, which was added just above.
        panelContext.add(checkBoxField, cc.xy(1, rowIndex));
        mFieldWidgetMap.put(field, checkBoxField);

        // if a description is available, add it as a separate row in the panel
        if (StringUtils.isNotEmpty(descriptionText)) {
            panelContext.add(specs[1]);

            JLabel description = new JLabel(descriptionText);

            description.setName(field.getName() + ":description");
            description.setFont(mFieldFont);
            description.setToolTipText(tooltipText);

            panelContext.add(description, cc.xyw(3, rowIndex + 1, 5));
        }
    }

    /** Builds a radio button field and adds it to a given panel context
      * 
     * @param field
     * @param panelContext
     */
    protected void buildRadioButtonField(final Field field, PanelContext panelContext) {
        if (mLogger.isDebugEnabled()) {
            mLogger.debug("buildRadioButtonField: building radio button field: " + field.getName());
        }

        LocalizedField fieldLabel = field.getLabel();
        LocalizedField fieldDescription = field.getDescription();
        LocalizedField fieldTooltip = field.getTooltip();
        String labelText = fieldLabel == null ? "" : resolveLocalizedFieldText(fieldLabel, mLocalizer);
        String descriptionText = fieldDescription == null ? "" : resolveLocalizedFieldText(fieldDescription, mLocalizer);
        String tooltipText = fieldTooltip == null ? "" : resolveLocalizedFieldText(fieldTooltip, mLocalizer);
        boolean enabled = (!field.isSetEnabled()) || (field.getEnabled() == true);

        // configure rows for this field
        RowSpec[] specs = RowSpec.decodeSpecs("pref" + (StringUtils.isNotEmpty(descriptionText) ? ",pref" : ""));

        if (mLogger.isDebugEnabled()) {
            mLogger.debug("buildRadioButtonField: field: " + field.getName() + ", adding " + specs.length + " rows.");
        }

        int rowIndex = panelContext.getNextRowIndex();
        CellConstraints cc = new CellConstraints();

        // add label component to the panel
        panelContext.add(specs[0]);

        JLabel label = new JLabel(labelText);

        label.setName(field.getName() + ":label");
        label.setFont(mFieldFont);
        label.setEnabled(enabled);
        label.setToolTipText(tooltipText);

        panelContext.add(label, cc.xyw(3, rowIndex, 5));

        // add a radio button component to the panel
        final JRadioButton radioButtonField = new JRadioButton();

        radioButtonField.setName(field.getName());
        radioButtonField.setBackground(Color.WHITE);
        radioButtonField.setEnabled(enabled);
        radioButtonField.setToolTipText(tooltipText);
        // Any action on this radio button enables the wizard's Next button.
        radioButtonField.addActionListener(radioListener);
        
        // A click on the label toggles the button and enables Next. Unlike the checkbox, this does
        // not test the enabled flag.
        label.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent e) {
                radioButtonField.setSelected(!radioButtonField.isSelected());

                final GUIAccess gui = (GUIAccess) CustomCodePanel.customCodePanelProxy.getService(GUIAccess.class);

                gui.setNextButtonEnabled(true);
            }
        });

        // if a group is configured, add the radio button to it.  groups are used to ensure that
        // only one radio button in the group is selected.

        String buttonGroup = field.getGroup();

        // Buttons sharing a group name share one ButtonGroup within this build, so selecting one
        // clears the others.
        if (StringUtils.isNotEmpty(buttonGroup)) {
            if (mLogger.isDebugEnabled()) {
                mLogger.debug("buildRadioButtonField: added field: " + field.getName() + " to button group: " + buttonGroup);
            }

            panelContext.getButtonGroup(buttonGroup).add(radioButtonField);
        }
        else {
            // A radio without a group is still added and saved, but is not exclusive with any
            // other button.
            mLogger.error("buildRadioButtonField: no button group specified for radio button field: " + field.getName() + ", this field is required.");
        }

        // retrieve the install value associated with this field and initialize the radio button value.
        // if we have a value associated with this field, use it.  otherwise check to see if a default field is specified

        String value = null;

        try {
            value = mCallback.getUserInputValue(field.getName());
        } catch (InstallException e) {
            // value will be null here
        }

        if (StringUtils.isNotEmpty(value)) {
            // value present in input value map.  use it.
            // note: there is no need to check for an encryption requirement here
            radioButtonField.setSelected(BooleanUtils.toBoolean(value));
        }
        else {
            // no value specified, use the field's default value if any
            if (StringUtils.isNotEmpty(field.getDefaultValue())) {
                radioButtonField.setSelected(BooleanUtils.toBoolean(field.getDefaultValue()));
            }
        }
        // The value is loaded and the button is placed after it joins its group, so an initial
        // selection here still goes through the group.
        panelContext.add(radioButtonField, cc.xy(1, rowIndex));
        mFieldWidgetMap.put(field, radioButtonField);
        if (StringUtils.isNotEmpty(descriptionText)) {
            panelContext.add(specs[1]);

            JLabel description = new JLabel(descriptionText);

            description.setName(field.getName() + ":description");
            description.setFont(mFieldFont);
            description.setToolTipText(tooltipText);

            panelContext.add(description, cc.xyw(3, rowIndex + 1, 5));
        }
    }
    
    /**
     * Shared by every radio button on this panel. Any radio action enables the Next button and
     * never disables it.
     */
    public class RadioActionListener implements ActionListener {

        @Override
        public void actionPerformed(ActionEvent evt) {
            final GUIAccess gui = (GUIAccess) CustomCodePanel.customCodePanelProxy.getService(GUIAccess.class);
            gui.setNextButtonEnabled(true);
        }
    }

    /** Builds a browser field and adds it to a given panel context
     * 
     * @param field
     * @param panelContext
     */
    protected void buildBrowserField(final Field field, PanelContext panelContext) {
        if (mLogger.isDebugEnabled()) {
            mLogger.debug("buildBrowserFieldPanel: building browser field: " + field.getName());
        }

        LocalizedField fieldLabel = field.getLabel();
        LocalizedField fieldDescription = field.getDescription();
        LocalizedField fieldTooltip = field.getTooltip();
        String labelText = fieldLabel == null ? "" : resolveLocalizedFieldText(fieldLabel, mLocalizer);
        String descriptionText = fieldDescription == null ? "" : resolveLocalizedFieldText(fieldDescription, mLocalizer);
        String tooltipText = fieldTooltip == null ? "" : resolveLocalizedFieldText(fieldTooltip, mLocalizer);
        boolean enabled = (!field.isSetEnabled()) || (field.getEnabled() == true);

        // configure rows for this field: label, text field, then description and browse button
        RowSpec[] specs = RowSpec.decodeSpecs("pref,pref,pref");

        if (mLogger.isDebugEnabled()) {
            mLogger.debug("buildBrowserField: field: " + field.getName() + ", adding " + specs.length + " rows.");
        }

        // Browser fields always take three rows: the label, the text field, and the description
        // with the browse button. The third row is added even when there is no description.
        int rowIndex = panelContext.getNextRowIndex();
        CellConstraints cc = new CellConstraints();

        // add label component to the panel
        panelContext.add(specs[0]); // add label row to the panel

        JLabel label = new JLabel(labelText);

        label.setName(field.getName() + ":label");
        label.setFont(mFieldFont);
        label.setEnabled(enabled);
        label.setToolTipText(tooltipText);

        panelContext.add(label, cc.xyw(1, rowIndex, 7));

        // add an empty text field component to the panel
        panelContext.add(specs[1]);

        // Unlike text fields, this also requires the password flag to be explicitly set.
        final JTextField textField = (field.isSetPasswordField() && field.getPasswordField()) ? new JPasswordField() : new JTextField();

        textField.setName(field.getName());
        textField.setBackground(Color.WHITE);
        textField.setFont(mFieldFont);
        textField.setEnabled(enabled);

        label.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent e) {
                textField.requestFocusInWindow();
            }
            
        });
        // retrieve the install value associated with this field and initialize the text field value.
        // if we have a value associated with this field, use it.  otherwise check to see if a default field is specified

        String value = null;

        try {
            value = mCallback.getUserInputValue(field.getName());
        } catch (InstallException e) {
            // value will be null here

        }

        if (StringUtils.isNotEmpty(value)) {
            // will contain a comma separated list, set tooltip so user can see the list
            textField.setText(value);
            // The stored value is a comma-separated path list. The tooltip shows one path per
            // line, so "a,b" displays as two lines.
            textField.setToolTipText("<html>" + value.replaceAll(",", "<br/>") + "</html>");
        }
        else {
            if (StringUtils.isNotEmpty(field.getDefaultValueRefField())) {
                try {
                    value = mCallback.getUserInputValue(field.getDefaultValueRefField());
                    // will contain a comma separated list, set tooltip so user can see the list
                    if (StringUtils.isNotEmpty(value)) {
                        textField.setText(value);
                        textField.setToolTipText("<html>" + value.replaceAll(",", "<br/>") + "</html>");
                    }
                } catch (InstallException e) {
                    // no worries
                }
            }

            if (StringUtils.isEmpty(value) && StringUtils.isNotEmpty(field.getDefaultValue())) {
                textField.setText(field.getDefaultValue());
                // will contain a comma separated list, set tooltip so user can see the list
                textField.setToolTipText("<html>" + field.getDefaultValue().replaceAll(",", "<br/>") + "</html>");
            }
        }
        // The text field row is the second of the three rows added by this method.
        panelContext.add(textField, cc.xyw(1, rowIndex + 1, 7));
        mFieldWidgetMap.put(field, textField);

        // The third row is added unconditionally because the browse button always needs it.
        panelContext.add(specs[2]);

        // if a description is available, add it as a separate row in the panel
        if (StringUtils.isNotEmpty(descriptionText)) {
            JLabel description = new JLabel(descriptionText);

            description.setName(field.getName() + ":description");
            description.setFont(mDescriptionFont);
            description.setToolTipText(tooltipText);

            // The description spans columns 1 to 5, leaving column 7 free for the browse button.
            panelContext.add(description, cc.xyw(1, rowIndex + 2, 5));

        }

        // attach a button and a handler to present the file chooser
        JButton browseButton = new JButton(new Localizer().getLocalizedString("preinstall.browse.button"));

        // One listener per field; it keeps its own file chooser across clicks.
        browseButton.setName(field.getName() + ":browseButton");
        browseButton.addActionListener(new BrowserFieldActionListener(field, textField));
        browseButton.setEnabled(enabled);

        panelContext.add(browseButton, cc.xy(7, rowIndex + 2));
    }

    /** Builds a combo box field and adds it to a given panel context
     * 
     * @param field
     * @param panelContext
     */
    protected void buildComboBoxField(final Field field, PanelContext panelContext) {
        if (mLogger.isDebugEnabled()) {
            mLogger.debug("buildComboBoxFieldPanel: building combo box field: " + field.getName());
        }

        LocalizedField fieldLabel = field.getLabel();
        LocalizedField fieldDescription = field.getDescription();
        LocalizedField fieldTooltip = field.getTooltip();
        String labelText = fieldLabel == null ? "" : resolveLocalizedFieldText(fieldLabel, mLocalizer);
        String descriptionText = fieldDescription == null ? "" : resolveLocalizedFieldText(fieldDescription, mLocalizer);
        String tooltipText = fieldTooltip == null ? "" : resolveLocalizedFieldText(fieldTooltip, mLocalizer);
        boolean enabled = (!field.isSetEnabled()) || (field.getEnabled() == true);

        // configure rows for this field
        RowSpec[] specs = RowSpec.decodeSpecs("pref" + (StringUtils.isNotEmpty(descriptionText) ? ",pref" : ""));

        if (mLogger.isDebugEnabled()) {
            mLogger.debug("buildComboBoxField: field: " + field.getName() + ", adding " + specs.length + " rows.");
        }

        int rowIndex = panelContext.getNextRowIndex();
        CellConstraints cc = new CellConstraints();

        // add label component to the panel
        panelContext.add(specs[0]);

        JLabel label = new JLabel(labelText);

        label.setName(field.getName() + ":label");
        label.setFont(mFieldFont);
        label.setEnabled(enabled);
        label.setToolTipText(tooltipText);

        panelContext.add(label, cc.xyw(1, rowIndex, 3));

        // The combo is not editable, so the selection is always one of the configured items.
        final JComboBox comboBoxField = new JComboBox();

        comboBoxField.setName(field.getName());
        comboBoxField.setBackground(Color.WHITE);
        comboBoxField.setFont(mFieldFont);
        comboBoxField.setEditable(false);
        comboBoxField.setEnabled(enabled);

        // Items keep the configured order. With no items, nothing is selected and saveValues()
        // stores nothing for this field.
        for (String choice : field.getComboBox().getItemArray()) {
            comboBoxField.addItem(choice);
        }
        // A stored user value is selected, else the configured default. A value that is not among
        // the items leaves the selection unchanged.
        String value = null;

        try {
            value = mCallback.getUserInputValue(field.getName());
        } catch (InstallException e) {
            // value will be null here
        }

        if (StringUtils.isNotEmpty(value)) {
            comboBoxField.setSelectedItem(value);
        }
        else if (null != field.getDefaultValue()) {
            comboBoxField.setSelectedItem(field.getDefaultValue());
        }
        
        panelContext.add(comboBoxField, cc.xyw(5, rowIndex, 3));
        mFieldWidgetMap.put(field, comboBoxField);

        // if a description is available, add it as a separate row in the panel
        if (StringUtils.isNotEmpty(descriptionText)) {
            panelContext.add(specs[1]);

            JLabel description = new JLabel(descriptionText);

            description.setName(field.getName() + ":description");
            description.setFont(mDescriptionFont);
            description.setToolTipText(tooltipText);

            panelContext.add(description, cc.xyw(1, rowIndex + 1, 7));

        }
    }

    /** Saves field values to the Install engine
     * 
     */
    protected void saveValues() {
        String variablePrefix = this.mPanelBean.getId() + ".";

        // The casts below rely on each type string mapping to the widget class its builder created
        // for it.
        for (Entry<Field, JComponent> entry : this.mFieldWidgetMap.entrySet()) {
            String value = null;
            Field field = entry.getKey();
            String type = field.getType().toString();
            String buttonGroup = null;

            if (type.equalsIgnoreCase("text")) {
                // Password text is read through getPassword(), because builders create a
                // JPasswordField exactly when getPasswordField() is true.
                if (field.getPasswordField()) {
                    JPasswordField passwordField = (JPasswordField) entry.getValue();

                    value = new String(passwordField.getPassword());
                }
                else {
                    JTextField textField = (JTextField) entry.getValue();
                    value = textField.getText();
                }
            }
            else if (type.equalsIgnoreCase("browser")) {
                JTextField textField = (JTextField) entry.getValue();

                value = textField.getText();
            }
            else if (type.equalsIgnoreCase("checkbox")) {
                JCheckBox checkBox = (JCheckBox) entry.getValue();

                value = checkBox.isSelected() ? "true" : "false";
            }
            else if (type.equalsIgnoreCase("radio")) {
                JRadioButton radio = (JRadioButton) entry.getValue();
                value = radio.isSelected() ? "true" : "false";
                buttonGroup = field.getGroup();
            }
            else if (type.equalsIgnoreCase("combobox")) {
                JComboBox comboBox = (JComboBox) entry.getValue();

                // Null when nothing is selected, and then the field is skipped.
                value = (String) comboBox.getSelectedItem();
            }

            // if there is a value, store it as the user input value for the field name
            if (value != null) {
                try {
                    // A failure to store a value aborts the save as an unchecked exception.
                    mCallback.setUserInputValue(field.getName(), value);
                } catch (InstallException e) {
                    throw new RuntimeException("Error while saving user input.", e);
                }

                if (mLogger.isDebugEnabled()) {
                    // note: password value is not logged
                    mLogger.debug("saveValues: field: " + field.getName() + ", value: " + (field.getPasswordField() ? "<hidden>" : value));
                }

                // if this selected value belongs to a button group, store the field name under the group name
                if (StringUtils.isNotEmpty(buttonGroup) && value.equalsIgnoreCase("true")) {
                    try {
                        // The selected radio also stores its own field name under the group name.
                        // Only a selected button writes this, so the iteration order of the map
                        // does not matter.
                        mCallback.setUserInputValue(buttonGroup, field.getName());
                    } catch (InstallException e) {
                        throw new RuntimeException("Error while saving user input.", e);
                    }

                    if (mLogger.isDebugEnabled()) {
                        // note: password value is not logged
                        mLogger.debug("saveValues: group: " + buttonGroup + ", value: " + (field.getPasswordField() ? "<hidden>" : field.getName()));
                    }
                }
            }
        }
    }

    /** In case a panel has been revisited, disable next button if no radio button has been selected */
    public void panelIsDisplayed() {
        // The test covers all radios on the panel, not each group: one selected radio anywhere
        // enables Next.
        boolean oneSelected = false;
        boolean buttonFound = false;
        for (Entry<Field, JComponent> entry : this.mFieldWidgetMap.entrySet()) {
            Field field = entry.getKey();
            String type = field.getType().toString();
            if (!type.equalsIgnoreCase("radio")) {
                continue;
            }
            
            buttonFound = true;
            JRadioButton radio = (JRadioButton) entry.getValue();
            if (radio.isSelected()) {
                oneSelected = true;
                break;
            }        
        }
        
        // Panels without radio buttons leave the Next button untouched.
        if(buttonFound) {
            final GUIAccess gui = (GUIAccess) customCodePanelProxy.getService(GUIAccess.class);  
            gui.setNextButtonEnabled(oneSelected);
        }     
    }

    // If the panel has radio buttons, enables the wizard's Next button only when one of them is selected.
    @Override
    public void actionPerformed(ActionEvent evt) {
        mLogger.debug("Action happened: " + evt);

        // Same test as panelIsDisplayed().
        boolean oneSelected = false;
        boolean buttonFound = false;
        for (Entry<Field, JComponent> entry : this.mFieldWidgetMap.entrySet()) {
            Field field = entry.getKey();
            String type = field.getType().toString();
            if (!type.equalsIgnoreCase("radio")) {
                continue;
            }
            
            buttonFound = true;
            JRadioButton radio = (JRadioButton) entry.getValue();
            if (radio.isSelected()) {
                oneSelected = true;
                break;
            }        
        }
        
        if(buttonFound) {
            final GUIAccess gui = (GUIAccess) customCodePanelProxy.getService(GUIAccess.class);  
            gui.setNextButtonEnabled(oneSelected);
        }
    }

    /** Saves the value collected in this panel, and returns to the Install Anywhere engine
     * 
     * @return boolean
     */
    @Override
    public boolean okToContinue() {
        // Values are saved before JUMPLABEL is touched, so both happen even if the superclass then
        // refuses to continue.
        saveValues();

        try {
            String jumpLabel = mCallback.getUserInputValue("JUMPLABEL");
            mLogger.debug("In Dynamic input panel --- jumpLabel: " + jumpLabel);
            // JUMPLABEL becomes "NEXT" unless it already equals "end", ignoring case. An empty or
            // other value is overwritten.
            if (StringUtils.isEmpty(jumpLabel) || (StringUtils.isNotEmpty(jumpLabel) && !jumpLabel.equalsIgnoreCase("end"))) {
                mCallback.setUserInputValue("JUMPLABEL", "NEXT");
            }
            jumpLabel = mCallback.getUserInputValue("JUMPLABEL");
            mLogger.debug("In Dynamic input panel --- jumpLabel: " + jumpLabel);
        } catch (InstallException e) {
            // A failure here is only logged, and navigation proceeds.
            mLogger.error("Unable to set JUMPLABEL TO NEXT value");
        }

        return super.okToContinue();
    }

    @Override
    public boolean okToGoPrevious() {
        try {
            String jumpLabel = mCallback.getUserInputValue("JUMPLABEL");
            mLogger.debug("In Dynamic input panel (okToPreviuous) --- jumpLabel: " + jumpLabel);

            // The mirror of okToContinue(): JUMPLABEL becomes "PREVIOUS" unless it already equals
            // "start", ignoring case. Values are not saved when going back.
            if (StringUtils.isEmpty(jumpLabel) || (StringUtils.isNotEmpty(jumpLabel) && !jumpLabel.equalsIgnoreCase("start"))) {
                mCallback.setUserInputValue("JUMPLABEL", "PREVIOUS");
            }
            jumpLabel = mCallback.getUserInputValue("JUMPLABEL");
            mLogger.debug("In Dynamic input panel --- jumpLabel: " + jumpLabel);
        } catch (InstallException e) {
            mLogger.error("Unable to set JUMPLABEL TO PREVIOUS value");
        }

        return super.okToGoPrevious();
    }

    /** Helper class that maintains a collection of layout rows and components (use the CellConstraints java utility
     * to combine the two into the actual FormPanel).
     * 
     * 
     */
    class PanelContext {
        /**
         * Accumulates rows and their components for one form build. mRowSpecs and mComponents stay
         * index-aligned: entry i describes layout row i + 1.
         */
        private List<RowSpec> mRowSpecs = null;
        private List<List<JComponent>> mComponents = null;
        private Map<JComponent, CellConstraints> mComponentConstraintMap = null;
        private Map<String, ButtonGroup> mButtonGroups = null;

        /** Default constructor initializes all internal collections.
         * 
         */
        PanelContext() {
            mRowSpecs = new ArrayList<RowSpec>();
            mComponents = new ArrayList<List<JComponent>>();
            mComponentConstraintMap = new ConcurrentHashMap<JComponent, CellConstraints>();
            mButtonGroups = new ConcurrentHashMap<String, ButtonGroup>();
        }

        /** Returns the button group identified by a given name.  If a group doesn't yet
         *  exist, it is created.
         * 
         * @param groupName
         * @return ButtonGroup
         */
        public ButtonGroup getButtonGroup(String groupName) {
            // Groups are created on first use and live only as long as this context, so a rebuilt
            // panel gets fresh groups.
            ButtonGroup group = mButtonGroups.get(groupName);

            if (group == null) {
                group = new ButtonGroup();
                mButtonGroups.put(groupName, group);
            }

            return group;
        }

        /** Adds a padding row to the panel context
         * 
         * @param paddingUnits
         */
        public void addPaddingRow(String paddingUnits) {
            // The padding string is a FormLayout row size such as "10px".
            RowSpec spec = RowSpec.decode(paddingUnits);

            mRowSpecs.add(spec);
            // The empty component list keeps the row lists aligned with the specs. The current row
            // is not changed, so components added after a padding row still go to the last content
            // row.
            mComponents.add(new ArrayList<JComponent>(0));
        }

        protected List<JComponent> mCurrentComponentList = null;

        /** Adds a row to the panel context
         * 
         * @param spec
         */
        public void add(RowSpec spec) {
            // Every content row must be added here before its components. Adding a component
            // before any row has been added fails on a null list.
            mRowSpecs.add(spec);
            mCurrentComponentList = new ArrayList<JComponent>();
            mComponents.add(mCurrentComponentList);
        }

        /** Adds a component to the current row.  Also associates the component with the
         *  layout constraints.
         *   
         * @param component
         * @param constraints
         * @return boolean
         */
        public boolean add(JComponent component, CellConstraints constraints) { 
            boolean added = false;
            // A component can be added only once; a second add is logged and returns false.
            CellConstraints tmp = mComponentConstraintMap.get(component);

            if (tmp == null) {
                // Cloned because builders reuse one CellConstraints, whose xyw and xy calls modify
                // and return the same object. Without the copy, every component would end up at
                // the last cell set.
                mComponentConstraintMap.put(component, (CellConstraints) constraints.clone());
                mCurrentComponentList.add(component);
                added = true;
            }
            else {
                mLogger.warn("add: component name: " + component.getName() + ", is already present in this panel context.");
            }

            return added;
        }

        public int getNextRowIndex() {
            // Rows are 1-based, so an empty context returns 1, and after three rows it returns 4.
            return this.mRowSpecs.size() + 1;
        }

        RowSpec[] getRowSpecs() {
            // Returns a fresh array, so callers cannot change the context's row list.
            return Collections.unmodifiableList(mRowSpecs).toArray(new RowSpec[mRowSpecs.size()]);
        }

        public List<JComponent> getComponents(int rowIndex) {
            List<JComponent> components = new ArrayList<JComponent>();

            // rowIndex is 1-based. The returned list is the live row list, not a copy.
            components = mComponents.get(rowIndex - 1);

            return components;
        }

        Map<JComponent, CellConstraints> getComponentConstraintMap() {
            return Collections.unmodifiableMap(mComponentConstraintMap);
        }
    }

    /** Returns the "completionPercentage" installer variable as the panel title, or an empty string if it is not set.
     */
    public String getTitle() {
        // Returns an empty string when the variable is unset or empty.
        return StringUtils.defaultIfEmpty((String) mCallback.getVariable("completionPercentage"), "");
    }

    /** Small inner class used to handle browser file chooser button actions.
     * 
     */
    class BrowserFieldActionListener implements ActionListener {
        /**
         * Created on the first click and reused afterwards. Configuration from the field is read
         * only once.
         */
        private JFileChooser mFileChooser = null;
        private Field mField = null;
        private JTextField mTextField = null;

        public BrowserFieldActionListener(Field field, JTextField textField) {
            mField = field;
            mTextField = textField;
        }

        /** Opens the file chooser and invokes it.  Once selections are made, adds them to the text field as a comma separated list. 
         * 
         */
        @Override
        public void actionPerformed(ActionEvent e) {
            // Only events from a plain JButton are handled; subclasses of JButton are ignored.
            if (e.getSource().getClass().equals(JButton.class)) {
                if (mFileChooser == null) {
                    // file chooser wasn't initialized yet.  format it based on setting specified in the field configuration.

                    mFileChooser = new JFileChooser();

                    // define defaults for the file chooser: single selection starting in the home directory.  use the
                    // initial directory from the field properties instead if one is specified and the directory exists.

                    boolean multi = false;
                    // Defaults: single selection, the user's home directory, and the chooser's own
                    // selection mode.
                    File initialDirectory = new File(System.getProperty("user.home"));
                    String type = null;

                    if (mField.isSetBrowser()) {

                        BrowserField browser = mField.getBrowser();

                        if (browser.isSetMultiple()) {
                            multi = browser.getMultiple();
                        }

                        if (browser.isSetInitialDirectory()) {
                            String dir = browser.getInitialDirectory();

                            // only use the directory if it exists
                            if (StringUtils.isNotEmpty(dir)) {
                                File dirFile = new File(dir);

                                // A configured directory that does not exist is logged and the
                                // home directory is kept.
                                if (dirFile.exists()) {
                                    initialDirectory = dirFile;

                                    if (mLogger.isDebugEnabled()) {
                                        mLogger.debug("actionPerformed: field: " + mField.getName() + ", setting initial directory: " + dir);
                                    }

                                }
                                else {
                                    mLogger.error("actionPerformed: field: " + mField.getName() + ", invalid initial directory for browser: " + dir
                                            + ", directory does not exist.");
                                }
                            }
                        }

                        if (browser.isSetType()) {
                            type = browser.getType().toString();
                        }

                        if (browser.isSetFilenameFilters()) {
                            String filtersString = browser.getFilenameFilters();

                            if (StringUtils.isNotEmpty(filtersString)) {
                                // Each comma-separated entry becomes its own extension filter. For
                                // example, "xml,txt" gives "xml files" and "txt files".
                                for (String filter : filtersString.split(",")) {
                                    mFileChooser.addChoosableFileFilter(new FileNameExtensionFilter(filter + " files", filter));
                                }
                            }
                        }
                    }

                    // if a directory was parsed (and it exists), specify it as the parent of the file chooser

                    mFileChooser.setCurrentDirectory(initialDirectory);

                    // support for multiple selections

                    mFileChooser.setMultiSelectionEnabled(multi);

                    // if type was parsed, add it to the browser

                    if (type != null) {
                        // Only "file" and "directory" are recognised, ignoring case. Any other
                        // type keeps the chooser's default mode.
                        if ("file".equalsIgnoreCase(type)) {
                            mFileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
                        }
                        else if ("directory".equalsIgnoreCase(type)) {
                            mFileChooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
                        }
                    }
                }

                // set any currently selected file names in the text field

                mFileChooser.setSelectedFiles(getSelectedFiles());

                // open the file chooser in event a button in the parent panel was clicked

                int returnVal = mFileChooser.showOpenDialog(((JButton) e.getSource()).getParent());

                // A cancelled or closed dialog leaves the text field unchanged.
                if (returnVal == JFileChooser.APPROVE_OPTION) {
                    StringBuilder builder = new StringBuilder();
                    // In single-selection mode the one chosen file is wrapped in an array, so both
                    // modes share the join below.
                    File[] files = mFileChooser.isMultiSelectionEnabled() ? mFileChooser.getSelectedFiles() : new File[] { mFileChooser.getSelectedFile() };

                    for (int i = 0; i < files.length; i++) {
                        builder.append(files[i].getAbsolutePath());
                        // A comma goes between paths but not after the last, so two files give
                        // "a,b". The tooltip replaces commas with newlines.
                        builder.append((i < files.length - 1) ? "," : "");
                    }

                    // will contain a comma separated list, set tooltip so user can see the list
                    mTextField.setToolTipText(builder.toString().replaceAll(",", "\n"));
                    mTextField.setText(builder.toString());
                }
            }
        }

        /** Returns any files specified in the text field as an array of File objects
         * 
         * @return File[]
         */
        public File[] getSelectedFiles() {
            // Empty text yields an empty array. Otherwise each comma-separated entry becomes one
            // File, as written.
            File[] files = new File[0];
            String text = mTextField.getText();

            if (StringUtils.isNotEmpty(text)) {
                String[] paths = text.split(",");

                files = new File[paths.length];

                for (int i = 0; i < paths.length; i++) {
                    files[i] = new File(paths[i]);
                }
            }

            return files;
        }
    }
}

package com.melvaza.wcm.install.framework.ia.panel;

import com.jgoodies.forms.layout.CellConstraints;
import com.jgoodies.forms.layout.FormLayout;
import com.jgoodies.forms.util.DefaultUnitConverter;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

import org.apache.commons.lang3.StringUtils;
import org.apache.log4j.Logger;

/**
 * Basic input panel for consistent layout of all input panels.
 * <p/>
 * The basic construct is a top area to place an optional title,
 * then a description area with a scroll bar, then an optional form area,
 * with another scroll bar.
 * <p/>
 * The layout is padded on all sides, and the scroll panes are dictated
 * by the predefined sizes.
 */
public class BasicInputPanel extends JPanel {

  /** font for the title string */
  protected Font mTitleFont = new Font("sansserif", Font.BOLD, 14);

  /** font for the description string */
  protected Font mDescriptionFont = new Font("sansserif", Font.PLAIN, 12);

  /** padding around the layout elements */
  protected String mPadding = "5px";

  /** padding around the fields originating from this pane */
  protected String mFieldPadding = "8px";

  /** logger for this class */
  protected final Logger mLogger = Logger.getLogger(this.getClass());

  /** the text area for the title */
  protected JTextArea mTitleText = null;

  /** the text area for the description */
  protected JTextArea mDescriptionTextArea = null;

  /** the scroll pane containing the form elements */
  protected JScrollPane mScrollPane = null;

  // converter necessary to calculate pixel width of the scroll panes.
  private static DefaultUnitConverter unitConverter = DefaultUnitConverter
      .getInstance();

  /** the title string for this basic input panel */
  protected String mTitle;

  /** the description for this basic input panel */
  protected String mDescription;

  /** a JPanel container for the entire form. */
  protected JPanel mContentPanel;

  /**
   * construct a basic input panel with provided title and description
   * text. Each of these may render to 1 or more rows depending on whether
   * they are to be rendered.
   *
   * @param title the title to render at the top of this panel.
   * @param description the description of this panel.
   * @param contentPanel JPanel for the content panel with form elements
   */
  public BasicInputPanel(String title, String description, JPanel contentPanel) {
    // Creates a double-buffered JPanel.
    super(true);
    mTitle = title;
    mDescription = description;
    mContentPanel = contentPanel;
  }

  /**
   * Configure the layout with the title, description, and optional
   * scrolling formpanel.
   */
  public void initComponents() {
    // These three flags decide which rows the layout below contains, so they and the add() calls
    // must stay in step.
    boolean paintTitle = StringUtils.isNotEmpty(mTitle);
    boolean paintDescription = StringUtils.isNotEmpty(mDescription);
    boolean paintScrollPane = (mContentPanel != null);

    // construct the layout
    FormLayout layout = new FormLayout(
        mPadding + ",fill:[115dlu,pref]:grow," + mPadding, // column
        // spec
        mPadding 
        + (paintTitle ? ",pref" : "") 
        + (paintDescription ? ("," + mFieldPadding + (paintScrollPane ? ",pref"
            : ",fill:pref:grow")) : "") 
        + (paintScrollPane ? ("," + mFieldPadding + ",fill:pref:grow") : "") 
        + "," + mPadding); // row spec
    // With title, description and content the row spec is
    // "5px,pref,8px,pref,8px,fill:pref:grow,5px", putting them on rows 2, 4 and 6; the description
    // row grows only when there is no content panel.
    CellConstraints cc = new CellConstraints();
    setLayout(layout);
    setBackground(Color.WHITE);

    // start grid at 2,2 because border is 1; without a title, row 2 is field padding
    int rowIndex = paintTitle ? 2 : 3;
    // 'fill:[115dlu,pref]:' is the column that the
    // description area and content panel occupy

    // title panel
    if (paintTitle) {
      mTitleText = new JTextArea(mTitle);
      mTitleText.setWrapStyleWord(true);
      mTitleText.setLineWrap(true);
      mTitleText.setEditable(false);
      mTitleText.setFocusable(false);
      mTitleText.setFont(mTitleFont);

      // The title, when present, is always the first content row.
      add(mTitleText, cc.xy(2, 2));
      // Skips the field-padding row, so the next element lands on its own row.
      rowIndex += 2;
    }

    // description panel
    if (paintDescription) {
      mDescriptionTextArea = new JTextArea();
      mDescriptionTextArea.setFont(mDescriptionFont);
      mDescriptionTextArea.setLineWrap(true);
      mDescriptionTextArea.setWrapStyleWord(true);
      mDescriptionTextArea.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
      mDescriptionTextArea.setEditable(false);
      mDescriptionTextArea.setFocusable(false);
      mDescriptionTextArea.setText(mDescription);
      // Keeps the scroll pane showing the start of the description rather than the end.
      mDescriptionTextArea.setCaretPosition(0);

      mScrollPane = new JScrollPane(mDescriptionTextArea);
      mScrollPane.setBorder(BorderFactory.createEmptyBorder());
      mScrollPane.setBackground(Color.WHITE);

      int width = unitConverter.dialogUnitXAsPixel(115, mContentPanel);
      // The width matches the 115dlu minimum of the column; the height is a fixed 116 pixels.
      mScrollPane.setPreferredSize(new Dimension(width, 116));

      add(mScrollPane, cc.xy(2, rowIndex));
      rowIndex += 2;
    }

    // content panel
    if (paintScrollPane) {
      mContentPanel.setBackground(Color.WHITE);
      mContentPanel.getPreferredSize();
      
      // This replaces any description scroll pane held in mScrollPane, so with both areas shown
      // the field refers to the content pane.
      mScrollPane = new JScrollPane(mContentPanel);
      mScrollPane.setBorder(BorderFactory.createEmptyBorder());
      mScrollPane.setBackground(Color.WHITE);
      
      int width = unitConverter.dialogUnitXAsPixel(115, mContentPanel);
      // The content area gets a fixed preferred height of 270 pixels.
      mScrollPane.setPreferredSize(new Dimension(width, 270));

      // This is the last element, so rowIndex is not advanced.
      add(mScrollPane, cc.xy(2, rowIndex));
    }
  }

  /**
   * get the title.
   *
   * @return String
   */
  public String getTitle() {
    return mTitle;
  }

  /**
   * set the title.
   *
   * @param title String
   */
  public void setTitle(String title) {
    // The layout is built from these fields in initComponents, so setters take effect only when
    // called before it.
    this.mTitle = title;
  }

  /**
   * get the description.
   *
   * @return String
   */
  public String getDescription() {
    return mDescription;
  }

  /**
   * set the descriptions.
   *
   * @param description String
   */
  public void setDescription(String description) {
    this.mDescription = description;
  }

  /**
   * get the formpanel (content panel).
   *
   * @return JPanel
   */
  public JPanel getFormPanel() {
    return mContentPanel;
  }

  /**
   * set the formpanel (content panel).
   *
   * @param formPanel JPanel
   */
  public void setFormPanel(JPanel formPanel) {
    this.mContentPanel = formPanel;
  }

  /**
   * get the padding.
   *
   * @return String
   */
  public String getPadding() {
    return mPadding;
  }

  /**
   * set the padding.
   *
   * @param padding String
   */
  public void setPadding(String padding) {
    // Must be a valid FormLayout size such as "5px", because it is spliced into both column and
    // row specs.
    this.mPadding = padding;
  }

  /**
   * get the field padding.
   *
   * @return String
   */
  public String getFieldPadding() {
    return mFieldPadding;
  }

  /**
   * set the field padding.
   *
   * @param padding String
   */
  public void setFieldPadding(String padding) {
    // Also spliced into the row spec, so it must be a valid FormLayout size.
    this.mFieldPadding = padding;
  }

  /**
   * get the title font.
   *
   * @return Font
   */
  public Font getTitleFont() {
    return mTitleFont;
  }

  /**
   * set the title font.
   *
   * @param font Font
   */
  public void setTitleFont(Font font) {
    this.mTitleFont = font;
  }

  /**
   * get the description font
   *
   * @return Font
   */
  public Font getDescriptionFont() {
    return mDescriptionFont;
  }

  /**
   * set the description font
   *
   * @param font Font
   */
  public void setDescriptionFont(Font font) {
    this.mDescriptionFont = font;
  }
}

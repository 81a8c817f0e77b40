/*
 * Stand-in for the installer host's alert dialog (not the real product): a Swing
 * dialog with a message and an OK button that reports to its action listeners.
 */
package com.zerog.awt;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

public class ZGStandardDialog {

    private final JDialog dialog;
    private final List<ActionListener> listeners = new CopyOnWriteArrayList<ActionListener>();
    private int alertLevel;

    public ZGStandardDialog(String title, String label, String message) {
        dialog = new JDialog((java.awt.Frame) null, title, false);
        dialog.getContentPane().add(new JLabel(label), BorderLayout.NORTH);
        JTextArea text = new JTextArea(message, 8, 50);
        text.setEditable(false);
        dialog.getContentPane().add(new JScrollPane(text), BorderLayout.CENTER);
        JButton ok = new JButton("OK");
        ok.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                for (ActionListener l : listeners) {
                    l.actionPerformed(new ActionEvent(ZGStandardDialog.this, e.getID(), "OK"));
                }
            }
        });
        dialog.getContentPane().add(ok, BorderLayout.SOUTH);
        dialog.pack();
    }

    public void setAlertLevel(int level) {
        alertLevel = level;
    }


    public void addActionListener(ActionListener l) {
        listeners.add(l);
    }

    public void removeActionListener(ActionListener l) {
        listeners.remove(l);
    }

    public void show() {
        dialog.setVisible(true);
    }

    public void hide() {
        dialog.setVisible(false);
        dialog.dispose();
    }
}

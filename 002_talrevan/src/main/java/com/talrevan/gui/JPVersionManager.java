/*
 * Shows the version history supplied by a VersionManager as an HTML table inside a scrollable
 * label. The text is built once, in the constructor, so later changes to the manager's data only
 * appear in a newly created panel.
 */
package com.talrevan.gui;

import com.talrevan.bizlayer.VersionManager;
import com.talrevan.simpleobjs.IntStringPair;

import java.awt.BorderLayout;
import java.awt.Color;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

public class JPVersionManager extends JPanel {
	
	private static final long serialVersionUID = 1L;
	private VersionManager versionManager;
	JLabel jlHistory;
	JScrollPane jscrollHistory;
	
	public JPVersionManager(VersionManager versionManager) {
		this.versionManager = versionManager;
		initGui();
	}
	
	private void initGui() {
		jlHistory = new JLabel();
		jscrollHistory = new JScrollPane(jlHistory);
		
		this.setLayout(new BorderLayout());
		this.add(jscrollHistory, BorderLayout.CENTER);
		StringBuilder historyText = new StringBuilder();
		historyText.append("<html>");

		// Each pair becomes one table row. Its number goes in the first cell, aligned to the top,
		// and its text goes in a second cell fixed at 450 pixels wide, so long entries wrap
		// instead of widening the label.
		IntStringPair[] versionInfos = versionManager.getVersionInfos();

		historyText
				.append("<html><table border=\"1\"><thead><th>Version</th><th>\u00e4nderung</th></thead><tbody>");
		for (IntStringPair isp : versionInfos) {
			historyText.append("<tr><td valign=\"top\">");
			historyText.append(isp.getKennzahl() + "</td><td style=\"width:450px\">");
			historyText.append(isp.getValue());
			historyText.append("</td></tr>");
		}
		historyText.append("</tbody></table></html>");

		historyText.append("</html>");
		// A JLabel is transparent by default, so setOpaque is needed for the white background to
		// be painted at all. Top alignment keeps a short table at the top of the scroll view
		// instead of centring it vertically.
		jlHistory.setBackground(Color.WHITE);
		jlHistory.setOpaque(true);
		jlHistory.setVerticalAlignment(JLabel.TOP);
		jlHistory.setText(historyText.toString());
		
	}
	
}

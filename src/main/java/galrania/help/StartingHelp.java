package galrania.help;

import java.awt.Toolkit;

import galrania.core.Galrania;

//---------------------------------------------------------------------------------------------------------------------
//Class StartingHelp
//Description   :   Display help document which brings with Galrania prior knowledge about Galrania.
//                  Help as connection to an external Web page.
//---------------------------------------------------------------------------------------------------------------------
public class StartingHelp implements Runnable {
    Galrania galrania = null;
    String fileSeparator = null;

    public StartingHelp(Galrania galrania) {
        this.galrania = galrania;
        fileSeparator = System.getProperty("file.separator");
    }

    public void run() {
        try {
            // The "galrania" property must hold the base folder; the page is expected at
            // documents/help.html beneath it.
            String helpFile = galrania.getProperties().get("galrania") + fileSeparator +
                    "documents" + fileSeparator +
                    "help.html";
            // rundll32 with url.dll passes the file to the Windows default handler, so this works
            // only on Windows.
            String cmd = "rundll32 url.dll,FileProtocolHandler " + helpFile;
            // Starts the process without waiting for it. exec splits on whitespace, so the base
            // path must contain no spaces.
            Runtime.getRuntime().exec(cmd);
        } catch (Exception e) {
            // Any failure, such as no rundll32 off Windows, is shown to the user and beeped rather
            // than thrown.
            galrania.displayMessage("Exception from Class StartingHelp: " + e.getMessage());
            Toolkit.getDefaultToolkit().beep();
        }
    }

}

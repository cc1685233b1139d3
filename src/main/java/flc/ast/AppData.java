package flc.ast;

import flc.ast.bean.IdPhotosBean;

/**
 * State shared between screens: the ID photo size the user picked last.
 */
public class AppData {

    /**
     * This stays null until a size is picked; EditActivity and ComposeTypeActivity read it, so it
     * must be set before they open.
     */
    public static IdPhotosBean idPhotoBean;
}

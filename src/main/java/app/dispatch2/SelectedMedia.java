package app.dispatch2;

import com.stark.picselect.entity.SelectMediaEntity;

import java.util.ArrayList;

/**
 * The media the picker shows and the part of it the user selected, shared with the preview.
 */
public class SelectedMedia {

    public static ArrayList<SelectMediaEntity> allItems = new ArrayList<>();
    /**
     * Both lists are static, so they keep their content across screens until something replaces or
     * clears them.
     */
    public static ArrayList<SelectMediaEntity> selectedItems = new ArrayList<>();
}

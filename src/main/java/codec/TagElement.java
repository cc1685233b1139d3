/*
 * Names a tag. The one-argument constructor sets kind 1, and the map constructor sets kind 0.
 */
package codec;

import java.util.HashMap;

public final class TagElement {

    public final String name;
    public final int kind;

    public TagElement(String name) {
        this.name = name;
        kind = 1;
    }

    public TagElement(String name, HashMap attributes) {
        this.name = name;
        kind = 0;
    }

    @Override
    public String toString() {
        switch(kind){
            // Kind 0 prints the default Object form. Kind 1 prints the name in angle brackets, so
            // "b" gives "<b>".
            case 0: return super.toString();
        }

        return "<" + name + ">";
    }
}

/*
 * Holds one photo specification: a name plus two width/height pairs and a res value, all set by
 * the constructor and changeable through setters. equals and hashCode both cover exactly these six
 * fields, so two instances with equal values can stand in for each other as map keys or set
 * members.
 */
package flc.ast.bean;

import androidx.annotation.Keep;

import java.util.Objects;

@Keep
public class IdPhotosBean {

    private String name;  //照片名字
    private int cyW;      //物理像素宽
    private int cyH;      //物理像素高
    private int pixelW;   //像素宽
    private int pixelH;   //像素高
    private int res;      //分辨率

    public IdPhotosBean(String name, int cyW, int cyH, int pixelW, int pixelH, int res) {
        this.name = name;
        this.cyW = cyW;
        this.cyH = cyH;
        this.pixelW = pixelW;
        this.pixelH = pixelH;
        this.res = res;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        IdPhotosBean bean = (IdPhotosBean) o;
        // The name is compared with Objects.equals, so two null names count as equal; the five
        // ints are compared by value.
        return cyW == bean.cyW && cyH == bean.cyH && pixelW == bean.pixelW && pixelH == bean.pixelH && res == bean.res && Objects.equals(name, bean.name);
    }

    public int getCyH() {
        return cyH;
    }

    public int getCyW() {
        return cyW;
    }

    public String getName() {
        return name;
    }

    public int getPixelH() {
        return pixelH;
    }

    public int getPixelW() {
        return pixelW;
    }

    public int getRes() {
        return res;
    }

    @Override
    public int hashCode() {
        // Hashes the same six fields that equals compares. Changing any of them through a setter
        // while the instance is in a hash-based collection changes its hash, and lookups for it
        // there then fail.
        return Objects.hash(name, cyW, cyH, pixelW, pixelH, res);
    }

    public void setCyH(int cyH) {
        this.cyH = cyH;
    }

    public void setCyW(int cyW) {
        this.cyW = cyW;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPixelH(int pixelH) {
        this.pixelH = pixelH;
    }

    public void setPixelW(int pixelW) {
        this.pixelW = pixelW;
    }

    public void setRes(int res) {
        this.res = res;
    }
}

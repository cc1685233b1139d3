// Stand-in for the GroMore (msdk) GDT init adapter: its config's mediation callback.
package gdt;

public class InitAdapter {
    public GdtAdapter.Config config;
}

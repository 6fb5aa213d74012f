package tz.co.dukadaftari.app;

import com.getcapacitor.Plugin;
import com.getcapacitor.annotation.CapacitorPlugin;

/** The "ThermalPrinter" plugin that MainActivity registers; the page calls no method of it. */
@CapacitorPlugin(name = "ThermalPrinter")
public class ThermalPrinterPlugin extends Plugin {
}

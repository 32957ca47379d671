// Stand-in for com.smarteist.autoimageslider.SliderAnimations (an image slider library no registry
// here serves): the one page transition this app names.
package com.smarteist.autoimageslider;

public enum SliderAnimations {
    SIMPLETRANSFORMATION
}

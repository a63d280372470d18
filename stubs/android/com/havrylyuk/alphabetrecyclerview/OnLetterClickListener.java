// Stand-in for the library com.havrylyuk:alphabetrecyclerview, which no registry serves: a small
// working replacement with only the members the app calls or overrides.
package com.havrylyuk.alphabetrecyclerview;

public interface OnLetterClickListener {
    void onLetterClick(Character letter);
}

/*
 * Splits an H.265 Annex B stream into NAL units and turns them into a track format, sample
 * boundaries and SEI output. consume first hands every incoming byte to the track output, then
 * scans for start codes. Bytes inside a unit go through feedNalUnits into the VPS/SPS/PPS and SEI
 * buffers. Each new start code closes the previous unit, emits the format once all three parameter
 * sets are complete, passes finished SEI units to seiReader and updates the NalState that decides
 * where samples begin and end. init must run before consume or seek, since it creates the output
 * and the NalState.
 */
package app.component;

import java.util.Collections;

/**
 * Parses an H.265 byte stream into NAL units and outputs frames.
 */
public final class H265Reader implements StreamReader {

    public final SeiReader seiReader;
    /**
     * Carries a partly seen start code across consume calls; reset clears it.
     */
    public final boolean[] prefixFlags;
    public final NalBuffer vpsReader;
    public final NalBuffer spsReader;
    public final NalBuffer ppsReader;
    public final NalBuffer prefixSeiReader;
    public final NalBuffer suffixSeiReader;
    public final ParsableBuffer h265SeiReader;
    
    public String formatId;
    public TrackOutput output;
    public NalState nalState;
    /**
     * Counts bytes passed to consume since reset, including the current chunk; start-code
     * positions are computed back from it.
     */
    public long totalBytesWritten;
    public long pesTimeUs;
    /**
     * Once set, the parameter-set buffers are no longer fed or started. reset leaves it set, so
     * the format is sent only once.
     */
    public boolean hasOutputFormat;

    public H265Reader(SeiReader diHelper) {
        this.seiReader = diHelper;
        this.prefixFlags = new boolean[3];
        // Each buffer collects the NAL unit type given to its constructor, numbered as in H.265:
        // 32 VPS, 33 SPS, 34 PPS, 39 prefix SEI, 40 suffix SEI.
        this.vpsReader = new NalBuffer(32);
        this.spsReader = new NalBuffer(33);
        this.ppsReader = new NalBuffer(34);
        this.prefixSeiReader = new NalBuffer(39);
        this.suffixSeiReader = new NalBuffer(40);
        // Long.MIN_VALUE + 1 stays here until onTimestamp supplies a PES time; reset restores it.
        this.pesTimeUs = -9223372036854775807L;
        this.h265SeiReader = new ParsableBuffer();
    }

    @Override
    public final void seek(boolean flush) {
        util.Checks.checkNotNull(this.output);
        int sdkInt = Platform.sdkInt;
        // With flush set, the open sample ends at the current stream position and no sample is
        // left open.
        if (flush) {
            NalState state = this.nalState;
            state.nalStartBytes = this.totalBytesWritten;
            state.flushSample(0);
            state.sampleOpen = false;
        }
    }

    @Override
    public final void onTimestamp(int trackIdx, long timeUs) {
        this.pesTimeUs = timeUs;
    }

    @Override
    public final void consume(ParsableBuffer data) {
        util.Checks.checkNotNull(this.output);
        int sdkInt = Platform.sdkInt;
        while (true) {
            int limit = data.limit;
            int offset = data.position;
            int available = limit - offset;
            if (available <= 0) return;
            byte[] bytes = data.data;
            this.totalBytesWritten += available;
            // Every byte reaches the track output before parsing, so the sample boundaries below
            // are given as byte positions in data already written.
            this.output.sampleData(available, data);

            while (offset < limit) {
                // Returns limit when no start code is found in this chunk; the rest of the chunk
                // then belongs to the current unit.
                int nalUnitOffset = NalUnits.findNalUnit(bytes, offset, limit, this.prefixFlags);
                if (nalUnitOffset == limit) {
                    feedNalUnits(bytes, offset, limit);
                    return;
                }
                int nextOffset = nalUnitOffset + 3;
                // Bits 1 to 6 of the first header byte hold the type. A header byte of 0x40 gives
                // (0x40 & 126) >> 1 = 32, a VPS, and 0x26 gives 19, an IDR slice.
                int type = (bytes[nextOffset] & 126) >> 1;
                int numBytesInValue = limit - nalUnitOffset;
                // This is the absolute position of the start code. After a 200-byte chunk raises
                // totalBytesWritten to 1000, a start code at index 50 gives numBytesInValue 150
                // and bytesWritten 850.
                long bytesWritten = (this.totalBytesWritten - ((long) numBytesInValue));
                int earlierBytes = nalUnitOffset - offset;
                if (earlierBytes > 0) {
                    feedNalUnits(bytes, offset, nalUnitOffset);
                }
                
                // A start code that began in the previous chunk gives a negative earlierBytes. Its
                // bytes already went into the buffers, so their count goes to discardBytes when
                // the unit closes.
                int lengthToStartCode = (earlierBytes < 0) ? -earlierBytes : 0;
                long nalUnitTimeUs = this.pesTimeUs;
                NalState state = this.nalState;
                boolean sliceIsConfigured = this.hasOutputFormat;

                // Closes the previous unit. If that unit was a first slice and a parameter set or
                // prefix SEI already opened this sample, only its IRAP flag is kept. Otherwise, a
                // first slice or a sample-starting unit ends the open sample and records its start
                // and time for the next sample.
                if (state.prefixSeen && state.firstSliceFlag) {
                    state.prevIsIrap = state.isIrap;
                    state.prefixSeen = false;
                } else if (state.startsSample || state.firstSliceFlag) {
                    if (sliceIsConfigured && state.sampleOpen) {
                        // The size equals totalBytesWritten minus the sample start: with a start
                        // at 700, 850 - 700 + 150 = 300 = 1000 - 700. Nothing is flushed before
                        // the format exists.
                        state.flushSample((int) (bytesWritten - state.nalStartBytes) + numBytesInValue);
                    }
                    state.prevNalStartBytes = state.nalStartBytes;
                    state.prevNalTimeUs = state.nalTimeUs;
                    state.prevIsIrap = state.isIrap;
                    state.sampleOpen = true;
                }

                if (!this.hasOutputFormat) {
                    this.vpsReader.discardBytes(lengthToStartCode);
                    this.spsReader.discardBytes(lengthToStartCode);
                    this.ppsReader.discardBytes(lengthToStartCode);
                    // Initialization data is VPS, then SPS, then PPS. The SPS also supplies the
                    // codec string, size, color and pixel ratio.
                    if (this.vpsReader.isComplete && this.spsReader.isComplete && this.ppsReader.isComplete) {
                        byte[] initializationData = new byte[spsReader.length + vpsReader.length + ppsReader.length];
                        System.arraycopy(vpsReader.data, 0, initializationData, 0, vpsReader.length);
                        System.arraycopy(spsReader.data, 0, initializationData, vpsReader.length, spsReader.length);
                        System.arraycopy(ppsReader.data, 0, initializationData, vpsReader.length + spsReader.length, ppsReader.length);
                        SpsData sps = NalUnits.parseSps(spsReader.data, 5, spsReader.length);
                        String codecs = androidx.lifecycle.g0_2.u(sps.profileSpace, sps.tierFlag, sps.profileIdc, sps.profileCompatibilityFlags, sps.constraintBytes, sps.levelIdc);
                        FormatBuilder format = new FormatBuilder();
                        format.id = this.formatId;
                        format.setSampleMimeType("video/hevc");
                        format.codecs = codecs;
                        format.width = sps.width;
                        format.height = sps.height;
                        // Bit depths are stored minus 8, so a stored 2 gives 10-bit.
                        format.colorInfo = new ColorInfo(sps.colorSpace, sps.colorRange, sps.colorTransfer, null, sps.bitDepthLumaMinus8 + 8, sps.bitDepthChromaMinus8 + 8);
                        format.pixelWidthHeightRatio = sps.pixelWidthHeightRatio;
                        format.initializationData = Collections.singletonList(initializationData);
                        this.output.format(new TrackFormat(format));
                        this.hasOutputFormat = true;
                    }
                }

                // When discardBytes returns true, the finished SEI unit is unescaped, read past
                // its first five bytes and passed to seiReader's outputs with the PES time.
                if (this.prefixSeiReader.discardBytes(lengthToStartCode)) {
                    this.h265SeiReader.reset(NalUnits.unescape(this.prefixSeiReader.length, this.prefixSeiReader.data), this.prefixSeiReader.data);
                    this.h265SeiReader.skipBytes(5);
                    media.MediaSupport.consumeSei(nalUnitTimeUs, this.h265SeiReader, this.seiReader.outputs);
                }
                if (this.suffixSeiReader.discardBytes(lengthToStartCode)) {
                    this.h265SeiReader.reset(NalUnits.unescape(this.suffixSeiReader.length, this.suffixSeiReader.data), this.suffixSeiReader.data);
                    this.h265SeiReader.skipBytes(5);
                    media.MediaSupport.consumeSei(nalUnitTimeUs, this.h265SeiReader, this.seiReader.outputs);
                }

                // Starts tracking the new unit: its position, its PES time, and a zero count of
                // header bytes for feedNalUnits.
                long nalUnitStartTimeUs = this.pesTimeUs;
                NalState nalUnitState = this.nalState;
                boolean isSliceConfigured = this.hasOutputFormat;
                nalUnitState.firstSliceFlag = false;
                nalUnitState.startsSample = false;
                nalUnitState.nalTimeUs = nalUnitStartTimeUs;
                nalUnitState.headerBytesSeen = 0;
                nalUnitState.nalStartBytes = bytesWritten;

                // Any non-VCL type except suffix SEI ends an open sample, unless a prefix unit
                // already started it. Types 32 to 35 and 39 form the prefix, and only the first
                // unit of a run sets startsSample.
                if (type >= 32 && type != 40) {
                    if (nalUnitState.sampleOpen && !nalUnitState.prefixSeen) {
                        if (isSliceConfigured) {
                            nalUnitState.flushSample(numBytesInValue);
                        }
                        nalUnitState.sampleOpen = false;
                    }
                    if (type <= 35 || type == 39) {
                        nalUnitState.startsSample = !nalUnitState.prefixSeen;
                        nalUnitState.prefixSeen = true;
                    }
                }

                // Types 16 to 21 are IRAP pictures. IRAP types and types 0 to 9 are slices, whose
                // header flag feedNalUnits must read.
                nalUnitState.isIrap = type >= 16 && type <= 21;
                nalUnitState.awaitingSliceHeader = nalUnitState.isIrap || type <= 9;

                if (!this.hasOutputFormat) {
                    this.vpsReader.startUnit(type);
                    this.spsReader.startUnit(type);
                    this.ppsReader.startUnit(type);
                }
                this.prefixSeiReader.startUnit(type);
                this.suffixSeiReader.startUnit(type);
                offset = nextOffset;
            }
        }
    }

    @Override
    public final void init(ExtractorOutput extractorOutput, TrackIdGenerator diIdGen) {
        // The format id is read after generateNewId. consume and seek need the track from
        // extractorOutput and the NalState built on it.
        diIdGen.generateNewId();
        diIdGen.checkInitialized();
        this.formatId = diIdGen.formatId;
        diIdGen.checkInitialized();
        this.output = extractorOutput.track(diIdGen.trackId, 2);
        this.nalState = new NalState(this.output);
        this.seiReader.createTracks(extractorOutput, diIdGen);
    }

    /**
     * Feeds the current unit's bytes to the collecting buffers. For slices, it also reads
     * first_slice_segment_in_pic_flag, the top bit of the byte after the 2-byte header.
     */
    public final void feedNalUnits(byte[] data, int offset, int limit) {
        NalState nalState = this.nalState;
        if (nalState.awaitingSliceHeader) {
            int headerNumBytesRead = nalState.headerBytesSeen;
            // Handles a header split across calls. If only one byte arrives, headerBytesSeen
            // becomes 1, and in the next call at offset 0 the flag byte is at 0 + 2 - 1 = 1.
            int nalStartPos = (offset + 2) - headerNumBytesRead;
            if (nalStartPos < limit) {
                nalState.firstSliceFlag = (data[nalStartPos] & 128) != 0;
                nalState.awaitingSliceHeader = false;
            } else {
                nalState.headerBytesSeen = (limit - offset) + headerNumBytesRead;
            }
        }
        if (!this.hasOutputFormat) {
            this.vpsReader.append(data, offset, limit);
            this.spsReader.append(data, offset, limit);
            this.ppsReader.append(data, offset, limit);
        }
        this.prefixSeiReader.append(data, offset, limit);
        this.suffixSeiReader.append(data, offset, limit);
    }

    @Override
    public final void reset() {
        this.totalBytesWritten = 0;
        this.pesTimeUs = -9223372036854775807L;
        NalUnits.clearPrefixFlags(this.prefixFlags);
        this.vpsReader.reset();
        this.spsReader.reset();
        this.ppsReader.reset();
        this.prefixSeiReader.reset();
        this.suffixSeiReader.reset();
        NalState nalState = this.nalState;
        if (nalState != null) {
            nalState.awaitingSliceHeader = false;
            nalState.firstSliceFlag = false;
            nalState.startsSample = false;
            nalState.sampleOpen = false;
            nalState.prefixSeen = false;
        }
    }
}
